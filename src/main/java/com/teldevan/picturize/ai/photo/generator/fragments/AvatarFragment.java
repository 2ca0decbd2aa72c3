/*
 * Shows avatar templates grouped by category. onCreateView parses RemoteValues.avatarsJson into an
 * ordered category map, gives the pager one ImageFragment page per category, and lets
 * TabLayoutMediator create one tab per page with a DispatchHolder as its tab configuration. The
 * same titles list indexes pages, tabs and analytics event names, so all three stay aligned.
 * Selection colours come from HeadShotFragment.showSelected, applied once to the first tab and
 * then by the tab listener. If the remote config is not loaded, the view is returned with no pager
 * adapter and no tabs.
 */
package com.teldevan.picturize.ai.photo.generator.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.data.ImageData;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DispatchHolder;
import unnamed.MultiActionRunnable;

/**
 * The AI avatar categories of RemoteValues.avatarsJson as tabs over a pager of ImageFragment grids
 * ("AiAvatars"), the fragment counterpart of the AIAvatars screen. The host activity must implement
 * ImageFragment.OnImageClickListener.
 */
public class AvatarFragment extends Fragment {

    /** DispatchHolder kind whose onConfigureTab builds this fragment's custom tab. */
    private static final int TAB_CONFIG = 1;
    /** MultiActionRunnable action that overlaps this fragment's tabs. */
    private static final int TAB_OVERLAP = 8;

    /**
     * Both fields are set in onCreateView, so they are null before the view exists.
     */
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    public AvatarFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_avatar, container, false);
        FirebaseLogEvents.logEvent(requireContext(), "screen_view_avatarfragment");

        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);

        // The config is read once, when the view is created; config that arrives later is not
        // picked up until the view is created again.
        RemoteValues remoteValues = RemoteValues.instance;
        if (remoteValues == null || remoteValues.mainConfig == null || remoteValues.mainConfig.isEmpty()
                || remoteValues.avatarsJson == null) {
            return rootView;
        }

        Map<String, List<ImageData>> categories = parseJsonData(remoteValues.avatarsJson);
        ArrayList<String> titles = new ArrayList<>(categories.keySet());
        viewPager.setAdapter(new PagerAdapter(this, titles, categories));
        // attach needs the pager adapter to be set first, which the line above does.
        new TabLayoutMediator(tabLayout, viewPager, new DispatchHolder(TAB_CONFIG, this, titles)).attach();
        // Posted so it runs on a later pass of the main loop, after the tabs created by attach are
        // in place.
        tabLayout.post(new MultiActionRunnable(this, TAB_OVERLAP));

        // The first tab is already selected by the mediator when the listener is added.
        if (tabLayout.getTabCount() > 0) {
            HeadShotFragment.showSelected(this, tabLayout.getTabAt(0), true);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tab.getPosition() is a valid index into titles because the mediator makes
                // exactly one tab per page. requireContext throws if the fragment has been
                // detached when the event arrives.
                FirebaseLogEvents.logEvent(requireContext(), "tablayout_avatarfragment_" + titles.get(tab.getPosition()));
                HeadShotFragment.showSelected(AvatarFragment.this, tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                HeadShotFragment.showSelected(AvatarFragment.this, tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return rootView;
    }

    /**
     * Same shape as AIAvatars: every avatar needs url, input_url, prompt, style_name, the two
     * strength ratios, num_steps, seed, tag, user_type, content and watch_ad. A malformed entry ends
     * the parse with the categories read so far.
     */
    private Map<String, List<ImageData>> parseJsonData(String jsonData) {
        Map<String, List<ImageData>> categories = new LinkedHashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            Iterator<String> categoryKeys = jsonObject.keys();
            while (categoryKeys.hasNext()) {
                String category = categoryKeys.next();
                // Throws JSONException when a category value is not an object or has no urls
                // array, which also ends the parse.
                JSONArray urlsArray = jsonObject.getJSONObject(category).getJSONArray("urls");
                List<ImageData> images = new ArrayList<>();
                for (int i = 0; i < urlsArray.length(); i++) {
                    JSONObject o = urlsArray.getJSONObject(i);
                    String url = o.getString("url");
                    String inputUrl = o.getString("input_url");
                    String prompt = o.getString("prompt");
                    String styleName = o.getString("style_name");
                    double identitynetStrengthRatio = o.getDouble("identitynet_strength_ratio");
                    double adapterStrengthRatio = o.getDouble("adapter_strength_ratio");
                    int numSteps = o.getInt("num_steps");
                    int seed = o.getInt("seed");
                    // These four values are discarded; reading them only makes an entry that lacks
                    // any of them throw and stop the parse.
                    o.getString("tag");
                    o.getString("user_type");
                    o.getString("content");
                    o.getString("watch_ad");
                    images.add(new ImageData(url, inputUrl, prompt, styleName,
                            identitynetStrengthRatio, adapterStrengthRatio, numSteps, seed));
                }
                categories.put(category, images);
            }
        } catch (JSONException e) {
            // The exception is only printed, and the caller gets the categories finished before
            // the failure. For example, if A and B parse but C's second entry lacks seed, the map
            // holds A and B, and C is dropped along with its first entry.
            e.printStackTrace();
        }
        return categories;
    }

    /**
     * One ImageFragment page per category, in tab order.
     */
    class PagerAdapter extends FragmentStateAdapter {

        final List<String> titles;
        final Map<String, List<ImageData>> categories;

        PagerAdapter(Fragment fragment, List<String> titles, Map<String, List<ImageData>> categories) {
            // Passing the fragment makes the pages children of this fragment, so they follow its
            // lifecycle.
            super(fragment);
            this.titles = titles;
            this.categories = categories;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // The activity is the context the grid starts HeadshotProcessing from.
            return ImageFragment.newInstance(categories.get(titles.get(position)), requireActivity(), "AiAvatars");
        }

        @Override
        public int getItemCount() {
            // One page per category, matching the number of tabs the mediator builds.
            return titles.size();
        }
    }
}
