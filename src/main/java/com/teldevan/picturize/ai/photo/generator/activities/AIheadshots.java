/*
 * Shows headshot presets from remote config as category tabs and returns the picked image URL to
 * the caller. onCreate logs a screen-view event and parses the headshots JSON held by the
 * RemoteValues singleton into a category-to-ImageData map. That map feeds both ViewPagerAdapter,
 * for the pages, and the mediator lambda, for the tab labels. Each ImageFragment reports taps to
 * onImageClick, which sets the result and finishes. A delayed check on each resume relaunches the
 * app when the remote values or the headshots JSON are gone.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.teldevan.picturize.ai.photo.generator.R;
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

public class AIheadshots extends AppCompatActivity implements ImageFragment.OnImageClickListener {



    ViewPager2 viewPager;

    TabLayout tabLayout;

    ImageView back_headshot;

    /**
     * The framework instantiates activities through a public no-argument constructor.
     */
    public AIheadshots() {}


    @Override
    public void attachBaseContext(Context base) {
        // Runs before onCreate, so resources for this screen resolve through the wrapped context.
        super.attachBaseContext(LocaleHelper.wrapContext(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede setContentView, or the window feature request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_ai_headshots_new);

        // Pads the content root once by the system bar insets, then the listener removes itself.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), AIheadshots::applyWindowInsets);
        FirebaseLogEvents.logEvent(AIheadshots.this, "screen_view_aiheadshots");

        SystemUIUtils.setupSystemUI(this);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        back_headshot = findViewById(R.id.back_headshot);

        // Back logs its event and then finishes without a result, so the caller sees
        // RESULT_CANCELED.
        back_headshot.setOnClickListener(view -> {
            FirebaseLogEvents.logEvent(AIheadshots.this, "button_click_back_headshots");
            finish();
        });

        RemoteValues remoteValues = RemoteValues.instance;
        // As in AIAvatars, mainConfig is null-checked here, so a null mainConfig with a live
        // instance skips setup.
        if (remoteValues != null && remoteValues.mainConfig != null && !remoteValues.mainConfig.equals("")) {

            // JSON string containing the image data
            String jsonData = remoteValues.headshotsJson;

            // Parse the JSON string
            Map<String, List<ImageData>> categories = parseJsonData(jsonData);

            // The adapter's keys and keyList are copied from the keySet of the same unchanged map,
            // so tab labels line up with page contents.
            ViewPagerAdapter adapter = new ViewPagerAdapter(this, categories);
            viewPager.setAdapter(adapter);

            // Assuming categories.keySet() gives the keys in the desired order
            ArrayList<String> keyList = new ArrayList<>(categories.keySet());

            // Create the TabLayoutMediator with the specified keys
            new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
                // Inflate custom tab layout
                View tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);

                // Set the text of the TextView to the corresponding label
                TextView tabText = tabView.findViewById(R.id.tab_text);
                // keyList has one entry per page, so position is always a valid index here.
                tabText.setText(keyList.get(position));

                tab.setCustomView(tabView); // Set the custom view to the tab
            }).attach();

            // Set initial selected color
            int initialTabCount = tabLayout.getTabCount();
            // The tab selected during attach is chosen before the listener below exists, so it is
            // colored by hand. An empty map leaves zero tabs and skips this.
            if (initialTabCount > 0) {
                TabLayout.Tab initialTab = tabLayout.getTabAt(0); // Will be the first tab
                if (initialTab != null && initialTab.getCustomView() != null) {
                    TextView tabText = initialTab.getCustomView().findViewById(R.id.tab_text);
                    tabText.setTextColor(getResources().getColor(R.color.purple_200)); // Selected color
                }
            }

            // Set the color when a tab is selected
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getCustomView() != null) {
                        TextView tabText = tab.getCustomView().findViewById(R.id.tab_text);
                        tabText.setTextColor(getResources().getColor(R.color.purple_200)); // Selected color
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (tab.getCustomView() != null) {
                        TextView tabText = tab.getCustomView().findViewById(R.id.tab_text);
                        // Change back to default color
                        tabText.setTextColor(getResources().getColor(R.color.white));
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Nothing to do on reselection
                }
            });
        }


    }

    private static WindowInsetsCompat applyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        return applySystemBarInsets(v, insets);
    }

    /**
     * With a 24 px status bar and a 48 px navigation bar the view gets padding (0, 24, 0, 48).
     * Removing the listener stops repeat padding on later inset passes. Returning the insets
     * unconsumed lets children still see them.
     */
    private static WindowInsetsCompat applySystemBarInsets(View view, WindowInsetsCompat insets) {
        Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, systemBarInsets.bottom);
        ViewCompat.setOnApplyWindowInsetsListener(view, null);
        return insets;
    }

    @Override
    public void onImageClick(String imageUrl) {
        // Sends the URL back as "promptImage" with RESULT_OK and closes; null or empty URLs leave
        // the screen open.
        if (imageUrl != null && !imageUrl.equals("")) {
            Intent in = new Intent();
            in.putExtra("promptImage", imageUrl);
            setResult(Activity.RESULT_OK, in);
            finish();
        }
    }


    /**
     * Accepts any FragmentActivity, but createFragment always registers the enclosing AIheadshots
     * as the click listener.
     */
    public class ViewPagerAdapter extends FragmentStateAdapter {
        public final Map<String, List<ImageData>> categories;
        public final ArrayList<String> keys;

        public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, Map<String, List<ImageData>> categories) {
            super(fragmentActivity);
            this.categories = categories;
            // Position p shows categories.get(keys.get(p)).
            this.keys = new ArrayList<>(categories.keySet());
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Use keys list to get the correct category based on position
            String category = keys.get(position);
            // Pages can be destroyed and rebuilt while swiping, so this may be called more than
            // once per position; "AiHeadshots" labels the source for the fragment.
            return ImageFragment.newInstance(categories.get(category), AIheadshots.this, "AiHeadshots");
        }

        @Override
        public int getItemCount() {
            // Page count equals category count; an empty map gives zero pages and no tabs.
            if (categories.isEmpty()) {
                return 0;
            } else {
                return categories.size();
            }
             // Number of pages will match the number of categories
        }
    }

    // Helper method to parse the JSON data
    private Map<String, List<ImageData>> parseJsonData(String jsonData) {
        // Expects {category: {"urls": [image, …]}, …}. Only "url" is kept for each image, but
        // every image must also carry the four string fields checked below. A JSONException keeps
        // the categories completed before it and drops the one in progress, since that one is put
        // only after its loop finishes.
        Map<String, List<ImageData>> categories = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);

            // Iterate through each key (category)
            Iterator<String> categoryKeys = jsonObject.keys();
            while (categoryKeys.hasNext()) {
                String category = categoryKeys.next();
                JSONObject categoryObject = jsonObject.getJSONObject(category);
                JSONArray urlsArray = categoryObject.getJSONArray("urls");

                List<ImageData> imageDataList = new ArrayList<>();
                for (int i = 0; i < urlsArray.length(); i++) {
                    JSONObject imageObject = urlsArray.getJSONObject(i);

                    // Assuming the URL and other fields exist in your JSON structure
                    String url = imageObject.getString("url");
                    // Required fields; a missing one aborts parsing
                    imageObject.getString("tag");
                    imageObject.getString("user_type");
                    imageObject.getString("content");
                    imageObject.getString("watch_ad");

                    // Create an ImageData object with the parsed properties
                    ImageData imageData = new ImageData(url);

                    // Add the ImageData to the list
                    imageDataList.add(imageData);
                }

                // Add the list to the categories map with key as the category name
                categories.put(category, imageDataList);
            }

        } catch (JSONException e) {
            // Only logged; the returned map may be partial or empty.
            e.printStackTrace();
        }
        return categories;
    }


    /**
     * Starts the launcher activity in a new task with CLEAR_TOP, then finishes. It does nothing
     * without a launch intent or when this activity is already finishing or destroyed, which can
     * happen before the delayed check fires.
     */
    private void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null && !isFinishing() && !isDestroyed()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks 500 ms after resume, on the main thread. Beyond the singleton and mainConfig it
        // requires headshotsJson to be non-null; empty strings pass.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            RemoteValues remoteValues = RemoteValues.instance;
            if (remoteValues == null || remoteValues.mainConfig == null || remoteValues.headshotsJson == null) {
                restartApp(); // Restart the app
            }
        }, 500);
    }
}
