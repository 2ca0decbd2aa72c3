/*
 * Shows one category's ImageData items in a two-column grid, with this fragment passed to
 * ImageAdapter as its click listener. newInstance packs the list and the category into the
 * arguments, onCreate reads the list back, and onCreateView builds the adapter from it. An
 * instance made without those arguments leaves the list null. The host activity must implement
 * OnImageClickListener, or attaching throws.
 */
package com.teldevan.picturize.ai.photo.generator.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.adapters.ImageAdapter;
import com.teldevan.picturize.ai.photo.generator.data.ImageData;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of images for one category. The context is held in a static field, so the most recent
 * newInstance call sets it for every instance; each instance reads its category from its arguments.
 */
public class ImageFragment extends Fragment implements ImageAdapter.OnImageClickListener{

    public OnImageClickListener imageClickListener;
    public OnChildFragmentInteractionListener childFragmentListener;
    public static Context context;
    /**
     * Static fallback category holding whatever the last newInstance call passed; it is used only
     * when an instance has no category argument.
     */
    public static String category;
    public static ImageFragment newInstance(List<ImageData> images, Context context, String category) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        
        // Copy into an ArrayList so the list is Serializable
        ArrayList<ImageData> serializableList = new ArrayList<>(images);
        
        ImageFragment.context = context;
        ImageFragment.category = category;
        args.putString("category", category);
        args.putSerializable("images", serializableList);
        
        fragment.setArguments(args);
        return fragment;
    }

    public List<ImageData> images;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Check if the host activity implements the interface
        if (context instanceof OnImageClickListener) {
            imageClickListener = (OnImageClickListener) context;
        } else {
            // Failing at attach time exposes a host that lacks the interface at once, instead of
            // at the first click.
            throw new RuntimeException(context.toString() + " must implement OnImageClickListener");
        }
        // Also check for child interaction if needed
        if (context instanceof OnChildFragmentInteractionListener) {
            // Optional: stays null when the host does not implement this interface.
            childFragmentListener = (OnChildFragmentInteractionListener) context;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads back the ArrayList stored under "images" by newInstance; the cast is
            // unchecked.
            images = (List<ImageData>) getArguments().getSerializable("images");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_cat, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_common);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Prefers this instance's own category argument and uses the static value only if the
        // arguments or the key are missing.
        String fragmentCategory = getArguments() != null ? getArguments().getString("category", category) : category;
        // The adapter receives the static context from the latest newInstance call, not this
        // fragment's own getContext().
        ImageAdapter adapter = new ImageAdapter(images, context, this, fragmentCategory);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only imageClickListener is cleared; childFragmentListener keeps its reference after
        // detach.
        imageClickListener = null;

    }


    // Interfaces
    public interface OnImageClickListener {
        /**
         * Empty default, so a host can implement the interface without overriding this method.
         */
        default void onImageClick(String imageUrl) {
        }
    }
    public interface OnChildFragmentInteractionListener {

    }
}
