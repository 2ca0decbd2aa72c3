package com.teldevan.picturize.ai.photo.generator.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldevan.picturize.ai.photo.generator.R;

import java.util.List;
import java.util.function.Consumer;

/**
 * Device images of the in-app gallery. The owner sets imageUris and clickListener before attaching
 * the adapter; a tap goes through ItemClickListener type 0, which logs it and hands the Uri on.
 */
public class GalleryImageAdapter extends RecyclerView.Adapter<GalleryImageAdapter.ViewHolder> {

    /**
     * Read on every bind and count; null counts as empty.
     */
    public List<Uri> imageUris;
    /** Receives the tapped image; may stay null, then a tap is only logged. */
    public Consumer<Uri> clickListener;

    public GalleryImageAdapter() {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only reached when getItemCount is positive, so imageUris is set here.
        Uri uri = imageUris.get(position);
        Glide.with(holder.itemView.getContext())
                .load(uri)
                .centerCrop()
                .into(holder.imageView);
        // A new listener per bind carries this row's Uri, so a recycled row never hands on the
        // previous image.
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder, uri, 0));
    }

    @Override
    public int getItemCount() {
        return imageUris == null ? 0 : imageUris.size();
    }
}
