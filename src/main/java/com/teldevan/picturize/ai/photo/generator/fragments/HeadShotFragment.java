package com.teldevan.picturize.ai.photo.generator.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.adapters.ImageListAdapter;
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
 * DashBoard's HeadShot tab: the headshot template categories of RemoteValues.headshotsJson as one
 * vertical list of rows (title + horizontal templates), with a tab per category that scrolls the
 * list to its row.
 */
public class HeadShotFragment extends Fragment {

    /** DispatchHolder kind whose onConfigureTab builds this fragment's custom tab (its default case). */
    private static final int TAB_CONFIG = 3;
    /** MultiActionRunnable action that overlaps this fragment's tabs. */
    private static final int TAB_OVERLAP = 27;

    public TabLayout tabLayout;
    public RecyclerView recyclerView;

    public HeadShotFragment() {
    }

    /**
     * Tab listener that keeps its fragment; ScrollRunnable scrolls through it.
     */
    public abstract static class TabScrollListener implements TabLayout.OnTabSelectedListener {

        public final HeadShotFragment fragment;

        protected TabScrollListener(HeadShotFragment fragment) {
            this.fragment = fragment;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_face_swap, container, false);
        FirebaseLogEvents.logEvent(requireContext(), "screen_view_headshotfragment");

        tabLayout = rootView.findViewById(R.id.tabLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));

        RemoteValues remoteValues = RemoteValues.instance;
        // Without loaded config the tab stays empty; DashBoard's resume check restarts the app.
        if (remoteValues == null || remoteValues.mainConfig == null || remoteValues.mainConfig.isEmpty()
                || remoteValues.headshotsJson == null) {
            return rootView;
        }

        Map<String, List<ImageData>> categories = parseJsonData(remoteValues.headshotsJson);
        ArrayList<String> titles = new ArrayList<>(categories.keySet());
        recyclerView.setAdapter(new CategoryAdapter(titles, categories));

        DispatchHolder tabConfig = new DispatchHolder(TAB_CONFIG, this, titles);
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tabConfig.onConfigureTab(tab, i);
            tabLayout.addTab(tab);
        }
        tabLayout.post(new MultiActionRunnable(this, TAB_OVERLAP));

        // The first tab is selected while it is added, before the listener exists, so its colours
        // are set here.
        if (tabLayout.getTabCount() > 0) {
            showSelected(this, tabLayout.getTabAt(0), true);
        }

        tabLayout.addOnTabSelectedListener(new TabScrollListener(this) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                FirebaseLogEvents.logEvent(fragment.requireContext(), "tablayout_headshotfragment_" + titles.get(position));
                showSelected(fragment, tab, true);
                fragment.recyclerView.post(new ScrollRunnable(this, position, 0));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                showSelected(fragment, tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                fragment.recyclerView.post(new ScrollRunnable(this, tab.getPosition(), 0));
            }
        });
        return rootView;
    }

    /**
     * Selected tabs are white with black text, the others use the tab background with white text;
     * AvatarFragment colours its tabs the same way.
     */
    static void showSelected(Fragment fragment, TabLayout.Tab tab, boolean selected) {
        if (tab == null || tab.getCustomView() == null || !fragment.isAdded()) {
            return;
        }
        View customView = tab.getCustomView();
        TextView tabText = customView.findViewById(R.id.tab_text);
        View tabTot = customView.findViewById(R.id.tab_tot);
        tabText.setTextColor(fragment.getResources().getColor(selected ? R.color.black_pure : R.color.white));
        tabTot.setBackground(fragment.getResources().getDrawable(selected ? R.drawable.tab_bac_white : R.drawable.tab_bac));
    }

    /**
     * Same shape as AIheadshots: every template needs url, tag, user_type, content and watch_ad.
     * Categories keep the JSON order; a malformed entry ends the parse with what was read so far.
     */
    private Map<String, List<ImageData>> parseJsonData(String jsonData) {
        Map<String, List<ImageData>> categories = new LinkedHashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            Iterator<String> categoryKeys = jsonObject.keys();
            while (categoryKeys.hasNext()) {
                String category = categoryKeys.next();
                JSONArray urlsArray = jsonObject.getJSONObject(category).getJSONArray("urls");
                List<ImageData> images = new ArrayList<>();
                for (int i = 0; i < urlsArray.length(); i++) {
                    JSONObject imageObject = urlsArray.getJSONObject(i);
                    String url = imageObject.getString("url");
                    imageObject.getString("tag");
                    imageObject.getString("user_type");
                    imageObject.getString("content");
                    imageObject.getString("watch_ad");
                    images.add(new ImageData(url));
                }
                categories.put(category, images);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return categories;
    }

    /**
     * One row per category: its name and its templates in a horizontal ImageListAdapter.
     */
    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.RowHolder> {

        final List<String> titles;
        final Map<String, List<ImageData>> categories;

        CategoryAdapter(List<String> titles, Map<String, List<ImageData>> categories) {
            this.titles = titles;
            this.categories = categories;
        }

        class RowHolder extends RecyclerView.ViewHolder {

            final TextView name;
            final RecyclerView images;

            RowHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.categoryName);
                images = itemView.findViewById(R.id.horizontal_recyclerView);
                images.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            }
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_recycler_view, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            String title = titles.get(position);
            holder.name.setText(title);
            holder.images.setAdapter(new ImageListAdapter(requireContext(), categories.get(title)));
        }

        @Override
        public int getItemCount() {
            return titles.size();
        }
    }
}
