/*
 * Handles a tap on a style card. It marks the card's current position as selected in StyleAdapter
 * and rebinds the list so only that card is highlighted, then reports the style name and position
 * to the listener and logs an analytics event.
 */
package com.teldevan.picturize.ai.photo.generator.adapters;

import android.content.Context;
import android.view.View;

import com.teldevan.picturize.ai.photo.generator.StyleItem;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;

public final class StyleClickListener implements View.OnClickListener {

    public final StyleAdapter.StyleViewHolder holder;
    public final StyleAdapter adapter;

    public StyleClickListener(StyleAdapter adapter, StyleAdapter.StyleViewHolder holder, StyleItem item) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getAdapterPosition();
        // getAdapterPosition is negative (NO_POSITION) while the holder is detached or awaiting an
        // update, so the click is ignored.
        if (position < 0) {
            return;
        }
        StyleAdapter adapter = this.adapter;
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        Object listener = adapter.listener;
        String[] names = adapter.styleNames;
        int selectedPos = adapter.selectedPosition;
        ((StyleAdapter.OnStyleClickListener) listener).onStyleClick(names[selectedPos], selectedPos);
        Context context = adapter.context;
        // Appends the name with no separator, e.g. position 1 gives "artstyle_selectedAnime".
        String eventName = "artstyle_selected" + names[adapter.selectedPosition];
        FirebaseLogEvents.logEvent(context, eventName);
    }

}
