/*
 * Shows a list of ImageData as image tiles. Each row inflates image_head_shot, and Glide loads the
 * item's imageUrl centre-cropped into the row's image_item view. The row also gets a fresh
 * HeadshotImageClickListener built from this adapter, the bound item and the fixed TEMPLATE_CLICK
 * kind. The list passed in is read on every bind and count, and a null list shows no rows.
 */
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

import unnamed.HeadshotImageClickListener;

/**
 * Headshot templates of one category (a row of HeadShotFragment). A tap opens CommonScreen with
 * the template URL, where the user adds the photo to swap in.
 */
public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ViewHolder> {

    /** Kind of HeadshotImageClickListener used for a template tap. */
    private static final int TEMPLATE_CLICK = 0;

    public final Context context;
    public final List<ImageData> images;

    public ImageListAdapter(Context context, List<ImageData> images) {
        this.context = context;
        this.images = images;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_item);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_head_shot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageData imageData = images.get(position);
        // The request is tied to the row's context, and loading into a recycled holder's ImageView
        // replaces the request that view had before.
        Glide.with(holder.itemView.getContext())
                .load(imageData.imageUrl)
                .centerCrop()
                .into(holder.image);
        // The listener is built on each bind so that a recycled row reports the item now at its
        // position, not the one it showed earlier.
        holder.itemView.setOnClickListener(new HeadshotImageClickListener(this, imageData, TEMPLATE_CLICK));
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }
}
