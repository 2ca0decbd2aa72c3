package com.teldevan.picturize.ai.photo.generator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.data.ImageData;

import java.util.List;

import unnamed.ClickActionListener;

/**
 * Grid of example images (home suggestions, inspiration feed, avatar and headshot templates).
 * fromOption names the screen ("FeedHome", "Feed", "AiAvatars", "AiHeadshots"); a tap is routed by
 * ClickActionListener on that value.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    /**
     * Implemented by the hosts of the grid (HomeFragment, ImageFragment); the tap itself is handled
     * by ClickActionListener.
     */
    public interface OnImageClickListener {
    }

    /** Action id of ClickActionListener's image branch (its default case). */
    private static final int IMAGE_CLICK = 3;

    public final List<ImageData> items;
    public final Context context;
    public final OnImageClickListener listener;
    public final String fromOption;

    /**
     * items may be null, and the grid is then empty. The other three fields are kept for the tap
     * handling and are not read in this class.
     */
    public ImageAdapter(List<ImageData> items, Context context, OnImageClickListener listener, String fromOption) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.fromOption = fromOption;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot stays false because RecyclerView attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only reached when getItemCount is positive, so items is non-null here.
        ImageData imageData = items.get(position);
        // The view's own context is used for loading, so a stale adapter context cannot tie the
        // request to a finished activity.
        Glide.with(holder.itemView.getContext())
                .load(imageData.imageUrl)
                .centerCrop()
                .into(holder.imageView);
        // Built on every bind with the bound item, so a recycled row opens the image it now shows.
        holder.itemView.setOnClickListener(new ClickActionListener(IMAGE_CLICK, this, imageData));
    }

    @Override
    public int getItemCount() {
        // ImageFragment hands over null when it was created without arguments.
        return items == null ? 0 : items.size();
    }
}
