/*
 * Shows a tabbed feed of images grouped by category and returns the prompt of a tapped image to
 * the caller. In onCreate, when the remote feed flag is non-empty, the feed JSON held by
 * RemoteValues.instance is parsed into a map from category to ImageData list. That one map backs
 * both the ViewPager2 adapter, which makes one ImageFragment page per category, and the
 * TabLayoutMediator, whose tabs get custom views titled from the same key order. Selected tabs are
 * restyled black on white through a selection listener, and the first tab is styled by hand at
 * start. checkRemoteValuesOnResume restarts the app when the remote values are gone.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.teldevan.picturize.ai.photo.generator.data.ImageData;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.fragments.ImageFragment;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DispatchHolder;
import unnamed.MultiActionRunnable;
import unnamed.MultiFunctionAdapter;

/**
 * Implements ImageFragment.OnImageClickListener because each feed page is created with this
 * activity passed in, so image taps land in onImageClick.
 */
public class Feed extends AppCompatActivity implements ImageFragment.OnImageClickListener {
    ViewPager2 viewPager;
    TabLayout tabLayout;
    ImageView back_feed;

    // Applies system bar padding once, then removes the listener
    private static WindowInsetsCompat applyPaddingAndClearListener(View view, WindowInsetsCompat insets) {
        // Reads the combined status and navigation bar insets so the root view is padded clear of
        // both.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // Clearing the listener means the padding is set only from the first inset dispatch, so
        // later inset changes do not update it.
        ViewCompat.setOnApplyWindowInsetsListener(view, null);
        return insets;
    }

    /**
     * Public static wrapper whose (View, WindowInsetsCompat) shape matches the insets listener
     * callback, so the private helper can be reached from outside the class.
     */
    public static WindowInsetsCompat applySystemBarsPadding(View v, WindowInsetsCompat i) {
        return applyPaddingAndClearListener(v, i);
    }

    /**
     * Static bridge that takes the activity explicitly and forwards the raw title list, tab and
     * position to the private setTabView.
     */
    public static void configureTab(Feed feed, ArrayList tabTitles, TabLayout.Tab tab, int position) {
        feed.setTabView(tabTitles, tab, position);
    }

    // Builds the custom view for a tab
    private void setTabView(List tabTitles, TabLayout.Tab tab, int position) {
        // Inflate the custom tab layout
        View tabView = LayoutInflater.from(this).inflate(com.teldevan.picturize.ai.photo.generator.R.layout.custom_tab, null);
        // The custom_tab layout must contain tab_text, or setText below throws; the view is
        // inflated without a parent, so it becomes the tab's custom view directly.
        TextView tabText = tabView.findViewById(com.teldevan.picturize.ai.photo.generator.R.id.tab_text);

        // Set title for the tab
        tabText.setText((CharSequence) tabTitles.get(position));

        // Attach the custom view to the tab
        tab.setCustomView(tabView);
    }

    /**
     * Restarts when the singleton, its feed flag or its feed JSON is null; an empty flag does not
     * restart here, it only makes onCreate skip building the feed.
     */
    private void validateRemoteValues() {
        if (RemoteValues.instance == null || RemoteValues.instance.feedFlag == null || RemoteValues.instance.feedJson == null) {
            // If remote values are missing, restart the app
            restartApp();
        }
    }

    public static void checkRemoteValuesOnResume(Feed feed) {
        feed.validateRemoteValues();
    }

    // Parse JSON data into Map<String, List<ImageData>>
    private Map<String, List<ImageData>> parseJsonData(String jsonData) {
        // Expects a top-level object whose every key is a category holding a "urls" array of
        // objects with "url" and "prompt"; for example
        // {"Anime":{"urls":[{"url":"u1","prompt":"p1"}]}} yields {"Anime":[ImageData("u1","p1")]}.
        Map<String, List<ImageData>> dataMap = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);

            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String category = keys.next();
                // A category value that is not an object, or lacks "urls", throws and ends the
                // whole loop.
                JSONObject categoryObject = jsonObject.getJSONObject(category);
                JSONArray urlsArray = categoryObject.getJSONArray("urls");

                List<ImageData> imageList = new ArrayList<>();
                for (int i = 0; i < urlsArray.length(); i++) {
                    JSONObject urlObject = urlsArray.getJSONObject(i);
                    // getString throws on a missing key, so one entry without "url" or "prompt"
                    // drops its whole category and every later category.
                    String url = urlObject.getString("url");
                    String prompt = urlObject.getString("prompt");
                    imageList.add(new ImageData(url, prompt));
                }

                // Categories are added only after all their entries parse, so a failure
                // mid-category leaves only the fully parsed earlier categories in the map.
                dataMap.put(category, imageList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns an empty map when the top-level JSON is malformed, which gives an adapter with
        // zero pages and no tabs.
        return dataMap;
    }

    private void restartApp() {
        // Uses the app's own launch intent; CLEAR_TOP with NEW_TASK starts it fresh, and the guard
        // starts nothing when this activity is already finishing or destroyed, so repeated checks
        // during teardown do not launch it twice.
        Intent mIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (mIntent != null && !isFinishing() && !isDestroyed()) {
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);
            finish();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context before the superclass sees it, so all resources loaded by this
        // activity use the locale chosen by LocaleHelper.
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It must be requested before setContentView adds the content.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(com.teldevan.picturize.ai.photo.generator.R.layout.activity_feed);
        View mainView = findViewById(com.teldevan.picturize.ai.photo.generator.R.id.main);
        // Insets handling is delegated to a listener object built with code 0.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new MultiFunctionAdapter(0));

        SystemUIUtils.applySystemUI(this);
        FirebaseLogEvents.logEvent(this, "screen_view_feed");

        viewPager = findViewById(com.teldevan.picturize.ai.photo.generator.R.id.viewPager);
        tabLayout = findViewById(com.teldevan.picturize.ai.photo.generator.R.id.tabLayout);
        back_feed = findViewById(com.teldevan.picturize.ai.photo.generator.R.id.back_feed);

        back_feed.setOnClickListener(v -> {
            FirebaseLogEvents.logEvent(this, "button_click_back_feed");
            finish();
        });

        RemoteValues remoteValues = RemoteValues.instance;

        // Only build the feed when the remote flag is set
        if (remoteValues != null && remoteValues.feedFlag != null && !remoteValues.feedFlag.equals("")) {
            Map<String, List<ImageData>> dataMap = parseJsonData(remoteValues.feedJson);

            // Set up ViewPager2 Adapter
            ViewPagerAdapter adapter = new ViewPagerAdapter(this, dataMap);
            viewPager.setAdapter(adapter);

            // Set up TabLayoutMediator to link TabLayout and ViewPager2
            ArrayList<String> categories = new ArrayList<>(dataMap.keySet());
            // categories is copied from the key set of the same unchanged map as the adapter's
            // categoryList, so position i names the same category for tab i and page i.
            new TabLayoutMediator(tabLayout, viewPager,
                    new DispatchHolder(8, this, categories)).attach();


            // Highlight the first tab
            tabLayout.getTabCount();
            // attach() has already created and selected the first tab before the selection
            // listener below is added, so its highlight is applied by hand here; a tab without a
            // custom view is left unstyled.
            if (tabLayout.getTabCount() > 0) {
                TabLayout.Tab firstTab = tabLayout.getTabAt(0);
                if (firstTab != null) {
                    View firstTabView = firstTab.getCustomView();
                    if (firstTabView != null) {
                        TextView firstTabText = firstTabView.findViewById(com.teldevan.picturize.ai.photo.generator.R.id.tab_text);
                        LinearLayout firstTabContainer = firstTabView.findViewById(com.teldevan.picturize.ai.photo.generator.R.id.tab_tot);

                        // Apply text color for the first selected tab
                        firstTabText.setTextColor(getResources().getColor(com.teldevan.picturize.ai.photo.generator.R.color.black_pure));

                        // Apply background for the first selected tab
                        firstTabContainer.setBackground(getResources().getDrawable(com.teldevan.picturize.ai.photo.generator.R.drawable.tab_bac_white));
                    }
                }
            }

            // Selected tabs get black text on tab_bac_white, unselected ones go back to white text
            // on tab_bac, and reselection changes nothing; a tab without a custom view is skipped.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView tabText = customView.findViewById(com.teldevan.picturize.ai.photo.generator.R.id.tab_text);
                        LinearLayout tabContainer = customView.findViewById(com.teldevan.picturize.ai.photo.generator.R.id.tab_tot);

                        // Apply text color for the selected tab
                        tabText.setTextColor(getResources().getColor(com.teldevan.picturize.ai.photo.generator.R.color.black_pure));

                        // Apply background for the selected tab
                        tabContainer.setBackground(getResources().getDrawable(com.teldevan.picturize.ai.photo.generator.R.drawable.tab_bac_white));
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // No action required
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView tabText = customView.findViewById(com.teldevan.picturize.ai.photo.generator.R.id.tab_text);
                        LinearLayout tabContainer = customView.findViewById(com.teldevan.picturize.ai.photo.generator.R.id.tab_tot);

                        // Reset text color for unselected tabs
                        tabText.setTextColor(getResources().getColor(com.teldevan.picturize.ai.photo.generator.R.color.white));

                        // Reset background for unselected tabs
                        tabContainer.setBackground(getResources().getDrawable(com.teldevan.picturize.ai.photo.generator.R.drawable.tab_bac));
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the delayed action 500 ms after each resume on the main thread rather than inside
        // onResume itself.
        new Handler(Looper.getMainLooper()).postDelayed(new MultiActionRunnable(this, 22), 500);
    }

    @Override
    public void onImageClick(String data) {
        // A null or empty string is ignored and the screen stays open; otherwise the caller
        // receives RESULT_OK with the string under "promptImage".
        if (data != null && !data.equals("")) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("promptImage", data);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    // ViewPager2 Adapter
    public class ViewPagerAdapter extends FragmentStateAdapter {

        /**
         * Shared with the activity's onCreate; pages read their image lists from it by category
         * key.
         */
        public final Map<String, List<ImageData>> dataMap;
        public final ArrayList<String> categoryList;

        public ViewPagerAdapter(Feed feed, Map<String, List<ImageData>> dataMap) {
            super(feed);
            this.dataMap = dataMap;
            // Snapshot of the keys taken once, so page positions stay fixed as long as the map is
            // not changed.
            this.categoryList = new ArrayList<>(dataMap.keySet());
        }

        @Override
        public Fragment createFragment(int position) {
            // Get the category corresponding to the tab position
            String category = categoryList.get(position);
            // The key came from this map's own key set, so the lookup finds the list parsed for
            // that category.
            List<ImageData> imageList = dataMap.get(category);

            // Create a new instance of ImageFragment with the specific data set
            return ImageFragment.newInstance(imageList, Feed.this, "Feed");
        }

        @Override
        public int getItemCount() {
            // Equals categoryList's size because both come from the same map, so every position
            // from createFragment is a valid index.
            return dataMap.size(); // Number of tabs
        }
    }
}
