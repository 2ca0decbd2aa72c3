/*
 * Shows art styles as cards in a RecyclerView and highlights one selected card. onBindViewHolder
 * fills each card from a StyleItem, gives it a purple border when its position equals
 * selectedPosition, and attaches a StyleClickListener. That listener updates selectedPosition,
 * rebinds the whole list and reports the name from styleNames at the same index, so positions in
 * items and in styleNames line up one to one.
 */
package com.teldevan.picturize.ai.photo.generator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.StyleItem;

import java.util.List;

public class StyleAdapter extends RecyclerView.Adapter {

    public interface OnStyleClickListener {

        void onStyleClick(String styleName, int position);

    }

    /**
     * Stored as Object and cast back to OnStyleClickListener by StyleClickListener when a card is
     * clicked.
     */
    public final Object listener;

    /**
     * Holds StyleItem elements; onBindViewHolder casts each one.
     */
    public final List items;

    public static class StyleViewHolder extends RecyclerView.ViewHolder {

        public final ImageView thumbnail;

        public final TextView title;
        public final CardView cardFrame;

        public StyleViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.imageView);

            title = itemView.findViewById(R.id.textView);
            cardFrame = itemView.findViewById(R.id.frameLay);

        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_style, parent, false);

        return new StyleViewHolder(view);

    }

    /**
     * -1 means no card is highlighted, since no position equals it; StyleClickListener writes the
     * clicked position here.
     */
    public int selectedPosition = -1;
    public final Context context;

    public StyleAdapter(List items, OnStyleClickListener listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Indexed by adapter position when a card is clicked, e.g. position 1 reports "Anime" and
     * position 0 reports "No style".
     */
    public final String[] styleNames = {"No style", "Anime", "Fantasy", "Gothic", "Disney", "Neon", "Retro", "InkArt", "Cyberpunk", "auqatic", "vibrant", "MicroArt", "GlassArt", "StickerArt", "MascotLogo", "3DLogo", "MinimalistLogo", "PopArt", "Clipart", "Cubism", "Candyland", "Pixelart"};

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StyleViewHolder viewHolder = (StyleViewHolder) holder;
        StyleItem item = (StyleItem) items.get(position);
        ImageView thumbnail = viewHolder.thumbnail;
        CardView cardFrame = viewHolder.cardFrame;

        thumbnail.setImageResource(item.imageRes);

        TextView title = viewHolder.title;
        title.setText(item.name);

        // Both branches set the foreground and the text color, because a recycled holder keeps
        // whatever a previous bind left on it.
        if (selectedPosition == position) {
            cardFrame.setForeground(context.getResources().getDrawable(R.drawable.purple_bor));
            title.setTextColor(context.getResources().getColor(R.color.purple));
        } else {
            cardFrame.setForeground(context.getResources().getDrawable(R.drawable.no_bg));
            title.setTextColor(context.getResources().getColor(R.color.white));
        }

        // A new listener is made on each bind; on click it reads the holder's live position rather
        // than this bind-time position.
        viewHolder.itemView.setOnClickListener(new StyleClickListener(this, viewHolder, item));

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

}
