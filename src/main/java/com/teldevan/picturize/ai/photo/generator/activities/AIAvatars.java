/*
 * Shows avatar presets from remote config as a tabbed gallery and hands the chosen image back to
 * the caller. onCreate reads the avatars JSON from the RemoteValues singleton, and parseJsonData
 * turns it into a map from category name to ImageData list. That one map feeds both the
 * ViewPagerAdapter pages and the tab labels built by initTab. Each page's ImageFragment reports
 * taps to onImageClick, which returns the URL as an activity result and closes the screen. On
 * every resume, a delayed check restarts the app from its launch intent when the remote values it
 * needs are absent.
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
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.data.ImageData;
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

public class AIAvatars extends AppCompatActivity implements ImageFragment.OnImageClickListener {



    ViewPager2 viewPager;

    TabLayout tabLayout;

    ImageView back_avatar;


    @Override
    public void attachBaseContext(Context base) {
        // Runs before onCreate, so every resource lookup in this activity goes through the wrapped
        // context.
        super.attachBaseContext(LocaleHelper.wrapContext(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_aiavatars);

        // The content root is padded once by the system bar sizes; see applySystemBarInsets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), AIAvatars::applyWindowInsets);

        SystemUIUtils.setupSystemUI(this);
        // Layout-fullscreen plus stable lets the layout extend under the transparent status bar,
        // while the inset padding keeps views clear of the bars.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        back_avatar = findViewById(R.id.back_avatar);

        // Finishing without setResult leaves the caller with RESULT_CANCELED.
        back_avatar.setOnClickListener(view -> finish());

        RemoteValues remoteValues = RemoteValues.instance;
        // Pages and tabs are built only when mainConfig is non-empty; otherwise the pager stays
        // without an adapter and the delayed check in onResume decides whether to restart.
        if (remoteValues != null && remoteValues.mainConfig != null && !remoteValues.mainConfig.equals("")) {

            // JSON string containing the image data
            String jsonData = remoteValues.avatarsJson;

            // Parse the JSON string
            Map<String, List<ImageData>> categories = parseJsonData(jsonData);

            // The adapter and keyList each copy the keySet of the same map, which is not changed
            // in between, so the label on tab i names the category shown on page i.
            ViewPagerAdapter adapter = new ViewPagerAdapter(this, categories);
            viewPager.setAdapter(adapter);

            // Assuming categories.keySet() gives the keys in the desired order
            ArrayList<String> keyList = new ArrayList<>(categories.keySet());

            // Create the TabLayoutMediator with the specified keys
            new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
                initTab(keyList, tab, position);
            }).attach();

            // Set initial selected color
            int initialTabCount = tabLayout.getTabCount();
            // The selection listener is added after attach, so the selection made during attach
            // never reaches it; the first tab is colored here instead. With no categories there
            // are no tabs and nothing is colored.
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

    /**
     * Builds the custom view for the tab at position, labelled with the key at that position.
     * keyList holds one entry per page, so position is always in range.
     */
    public void initTab(List<String> keyList, TabLayout.Tab tab, int position) {
        // Inflate custom tab layout
        View tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);

        // Set the text of the TextView to the corresponding label
        TextView tabText = tabView.findViewById(R.id.tab_text);
        tabText.setText(keyList.get(position));

        tab.setCustomView(tabView); // Set the custom view to the tab
    }

    private static WindowInsetsCompat applyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        return applySystemBarInsets(v, insets);
    }


    /**
     * Pads the view by the system bar insets; a 24 px status bar and 48 px navigation bar give
     * padding (0, 24, 0, 48). The listener is then removed so later inset passes don't repeat it.
     * The insets are returned unconsumed so child views still receive them.
     */
    private static WindowInsetsCompat applySystemBarInsets(View view, WindowInsetsCompat insets) {
        Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, systemBarInsets.bottom);
        ViewCompat.setOnApplyWindowInsetsListener(view, null);
        return insets;
    }

    /**
     * Returns the tapped URL to the starting activity under "promptImage" with RESULT_OK. A null
     * or empty URL is ignored and the screen stays open.
     */
    @Override
    public void onImageClick(String imageUrl) {
        if (imageUrl != null && !imageUrl.equals("")) {
            Intent in = new Intent();
            in.putExtra("promptImage", imageUrl);
            setResult(Activity.RESULT_OK, in);
            finish();
        }
    }


    /**
     * Inner (non-static) class so createFragment can pass the enclosing activity as each
     * fragment's click listener.
     */
    public class ViewPagerAdapter extends FragmentStateAdapter {
        public final Map<String, List<ImageData>> categories;
        public final ArrayList<String> keys;

        public ViewPagerAdapter(@NonNull AIAvatars activity, Map<String, List<ImageData>> categories) {
            super(activity);
            this.categories = categories;
            this.keys = new ArrayList<>(categories.keySet());
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Use keys list to get the correct category based on position
            String category = keys.get(position);
            // FragmentStateAdapter may destroy and recreate pages as the user swipes, so this can
            // run again for a position it has already built.
            return ImageFragment.newInstance(categories.get(category), AIAvatars.this, "AiAvatars");
        }

        @Override
        public int getItemCount() {
            return categories.size(); // Number of pages will match the number of categories
        }
    }

    // Helper method to parse the JSON data
    private Map<String, List<ImageData>> parseJsonData(String jsonData) {
        // Expects an object whose keys are category names, each holding a "urls" array of image
        // objects; {"Anime":{"urls":[{…}]}} yields one entry "Anime" mapped to a one-element list.
        // On a JSONException the map is still returned. Categories finished earlier are kept, and
        // the one being parsed is dropped because it is put only after its loop completes.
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

                    // Extract all necessary fields from the JSON object
                    String url = imageObject.getString("url");
                    String input_url = imageObject.getString("input_url");
                    String prompt = imageObject.getString("prompt");
                    String style_name = imageObject.getString("style_name");
                    double identitynet_strength_ratio = imageObject.getDouble("identitynet_strength_ratio");
                    double adapter_strength_ratio = imageObject.getDouble("adapter_strength_ratio");
                    int num_steps = imageObject.getInt("num_steps");
                    int seed = imageObject.getInt("seed");
                    // Required fields; a missing one aborts parsing
                    imageObject.getString("tag");
                    imageObject.getString("user_type");
                    imageObject.getString("content");
                    imageObject.getString("watch_ad");

                    // Create an ImageData object with the parsed properties
                    ImageData imageData = new ImageData(url, input_url, prompt, style_name,
                            identitynet_strength_ratio, adapter_strength_ratio,
                            num_steps, seed);

                    // Add the ImageData to the list
                    imageDataList.add(imageData);
                }

                // Add the list to the categories map with key as the category name
                categories.put(category, imageDataList);
            }

        } catch (JSONException e) {
            // Errors are only logged; the caller gets whatever categories were complete, possibly
            // an empty map.
            e.printStackTrace();
        }
        return categories;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs 500 ms after resume on the main thread; if the activity is finishing by then,
        // restartApp does nothing.
        new Handler(Looper.getMainLooper()).postDelayed(this::verifyRemoteValues, 500);
    }

    /**
     * Restarts when the singleton, its mainConfig or avatarsJson is null; empty strings pass this
     * check.
     */
    public void verifyRemoteValues() {
        RemoteValues remoteValues = RemoteValues.instance;
        if (remoteValues == null || remoteValues.mainConfig == null || remoteValues.avatarsJson == null) {
            restartApp(); // Restart the app
        }
    }

    /**
     * Relaunches the launcher activity in a new task with CLEAR_TOP and finishes this screen. It
     * is skipped when there is no launch intent or this activity is already finishing or
     * destroyed, which the 500 ms delay makes possible.
     */
    private void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null && !isFinishing() && !isDestroyed()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }


}
