package com.teldevan.picturize.ai.photo.generator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.teldevan.picturize.ai.photo.generator.R;

import java.io.File;
import java.util.List;

import unnamed.CreationClickListener;
import unnamed.CreationsClickListener;

/**
 * Saved creations (file paths) in a staggered grid. Each card opens the file (CreationClickListener
 * mode 0) and has share (CreationsClickListener 0) and delete (CreationsClickListener 1) buttons.
 */
public class CreationsAdapter extends RecyclerView.Adapter<CreationsAdapter.ViewHolder> {

    /**
     * Takes over a confirmed delete; without one the adapter deletes the file and the entry itself.
     */
    public interface OnDeleteRequestedListener {
        /**
         * position is the adapter index at bind time, and path is the file at that index.
         */
        void onDeleteRequested(int position, String path);
    }

    public final Context context;
    public final List<String> paths;
    /** Shown by the delete path once the list is empty; may be null. */
    public final View emptyView;
    public final StaggeredGridLayoutManager layoutManager;
    public final OnDeleteRequestedListener onDeleteRequestedListener;

    public CreationsAdapter(Context context, List<String> paths, View emptyView,
                            StaggeredGridLayoutManager layoutManager, OnDeleteRequestedListener onDeleteRequestedListener) {
        this.context = context;
        this.paths = paths;
        this.emptyView = emptyView;
        this.layoutManager = layoutManager;
        this.onDeleteRequestedListener = onDeleteRequestedListener;
        // Without a layout manager no observer is registered.
        if (layoutManager != null) {
            // Cards have different heights; after a removal the spans are recomputed so no
            // column is left with a gap.
            registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    CreationsAdapter.this.layoutManager.invalidateSpanAssignments();
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final ImageView share;
        public final ImageView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.galleryImage);
            share = itemView.findViewById(R.id.share_galleryImage);
            delete = itemView.findViewById(R.id.delete_galleryImage);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot stays false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.creation_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        File file = new File(paths.get(position));
        Glide.with(holder.itemView.getContext())
                .load(file)
                .into(holder.image);
        // The listeners keep the bind-time position. After a removal, the rows below it must be
        // rebound for their positions to match paths again.
        holder.image.setOnClickListener(new CreationClickListener(this, position, file, 0));
        holder.share.setOnClickListener(new CreationsClickListener(this, position, 0));
        holder.delete.setOnClickListener(new CreationsClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid.
        return paths == null ? 0 : paths.size();
    }
}
