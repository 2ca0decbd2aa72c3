package com.teldevan.picturize.ai.photo.generator.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.adapters.StringListAdapter;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import unnamed.HistoryCallback;
import unnamed.HistoryClickListener;
import unnamed.MultiActionRunnable;
import unnamed.MultiFunctionAdapter;

/**
 * Lists the stored prompt history (newest first). Picking an entry hands it to the Generate tab
 * through APP_PREFS/last_selected_history and closes the screen; entries can be deleted one by
 * one (by the adapter) or all at once.
 */
public class HistoryActivity extends AppCompatActivity implements StringListAdapter.OnItemClickedListener {

    /**
     * History is one "~"-joined string in the preferences file "storedStrings" under the key
     * "myPref", as written by the Generate tab.
     */
    private static final String HISTORY_PREFS = "storedStrings";
    /**
     * The same list object is handed to the adapter; it is final and is only cleared and refilled,
     * never replaced.
     */
    private static final String HISTORY_KEY = "myPref";
    /** Read once and then removed by GenerateFragment.onResume. */
    private static final String SELECTION_PREFS = "APP_PREFS";
    private static final String SELECTION_KEY = "last_selected_history";

    private RecyclerView stringListView;
    private TextView noDataTextView;
    private TextView clearAll;
    private StringListAdapter adapter;
    private final ArrayList<String> historyItems = new ArrayList<>();

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after content has been
        // added makes the platform throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Opening slides in from the right; every way out of this screen uses the reverse pair.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        setContentView(R.layout.activity_history);

        FirebaseLogEvents.logEvent(this, "screen_view_history");

        SystemUIUtils.setupSystemUI(HistoryActivity.this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new MultiFunctionAdapter(17));

        ImageView back = findViewById(R.id.back);
        clearAll = findViewById(R.id.clearAll);
        stringListView = findViewById(R.id.stringListView);
        noDataTextView = findViewById(R.id.noDataTextView);

        back.setOnClickListener(new HistoryClickListener(this, 0));
        clearAll.setOnClickListener(new HistoryClickListener(this, 1));

        loadHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restart the app if the remote values were lost
        new Handler(Looper.getMainLooper()).postDelayed(new MultiActionRunnable(this, 29), 500);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Empty pieces (a trailing "~" leaves none, but a stray "~~" would) are dropped.
     */
    private void loadHistory() {
        SharedPreferences sharedPreferences = getSharedPreferences(HISTORY_PREFS, MODE_PRIVATE);
        String storedStrings = sharedPreferences.getString(HISTORY_KEY, "");
        historyItems.clear();
        if (storedStrings != null && !storedStrings.isEmpty()) {
            // Worked example: "a~~b~" splits to ["a", "", "b"] (split drops the trailing empty
            // piece), the filter leaves ["a", "b"], and the reverse shows "b" on top.
            historyItems.addAll(Arrays.asList(storedStrings.split("~")));
        }
        // Whitespace-only pieces are dropped too, so "~ ~" yields no entries.
        historyItems.removeIf(entry -> entry == null || entry.trim().isEmpty());
        // The last stored entry is the newest, so it goes on top.
        Collections.reverse(historyItems);

        // With no entries the adapter is never created and stays null, which is why clear-all
        // checks it.
        if (historyItems.isEmpty()) {
            showEmptyState(this);
            return;
        }
        noDataTextView.setVisibility(View.GONE);
        stringListView.setVisibility(View.VISIBLE);
        clearAll.setVisibility(View.VISIBLE);
        stringListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StringListAdapter(historyItems, this);
        // The adapter deletes rows itself and shows the empty state through this callback once
        // the last one is gone.
        adapter.historyCallback = new HistoryCallback(this);
        stringListView.setAdapter(adapter);
    }

    /**
     * The chosen prompt is copied (as the row's copy button says, like the other history lists do)
     * and left for the Generate tab, which puts it into its prompt field.
     */
    @Override
    public void onItemClicked(String item) {
        FirebaseLogEvents.logEvent(this, "button_click_history_item_selected");
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", item));
        // apply() writes to disk later, but the in-memory value is visible at once to later reads
        // of APP_PREFS in this process, so the Generate tab sees it when it resumes.
        getSharedPreferences(SELECTION_PREFS, MODE_PRIVATE).edit().putString(SELECTION_KEY, item).apply();
        Toast.makeText(this, getString(R.string.copied_to_text_box), Toast.LENGTH_SHORT).show();
        // The transition is set after finish() so that it applies to this screen closing.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public static void onBackClicked(HistoryActivity activity, View view) {
        FirebaseLogEvents.logEvent(activity, "button_click_history_back");
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Removes the whole stored history and empties the list.
     */
    public static void onClearAllClicked(HistoryActivity activity, View view) {
        FirebaseLogEvents.logEvent(activity, "button_click_history_clear_all");
        // Removing the key makes the next load read "" and show the empty state.
        activity.getSharedPreferences(HISTORY_PREFS, MODE_PRIVATE).edit().remove(HISTORY_KEY).apply();
        // The count is taken before clearing because the adapter must be told how many rows went;
        // 5 entries gives notifyItemRangeRemoved(0, 5).
        int removed = activity.historyItems.size();
        activity.historyItems.clear();
        // The adapter is null when the screen opened with an empty history.
        if (activity.adapter != null && removed > 0) {
            activity.adapter.notifyItemRangeRemoved(0, removed);
        }
        showEmptyState(activity);
    }

    public static void showEmptyState(HistoryActivity activity) {
        activity.stringListView.setVisibility(View.GONE);
        activity.clearAll.setVisibility(View.GONE);
        activity.noDataTextView.setVisibility(View.VISIBLE);
    }

    public static void runResumeCheck(HistoryActivity activity) {
        // The resume check calls this after its delay; a null RemoteValues.instance leads to a
        // full restart.
        if (RemoteValues.instance == null) {
            activity.restartApp();
        }
    }

    public static WindowInsetsCompat applyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // The listener removes itself, so the system-bar padding is applied only once.
        ViewCompat.setOnApplyWindowInsetsListener(v, null);
        return insets;
    }

    private void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // The launch intent can be null, and the delayed check can fire after the screen is
        // already closing, so neither case starts anything.
        if (intent != null && !isFinishing() && !isDestroyed()) {
            // NEW_TASK together with CLEAR_TOP brings up the launcher activity and drops any
            // activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }
}
