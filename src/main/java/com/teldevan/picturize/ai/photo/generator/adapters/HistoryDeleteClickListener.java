/*
 * Handles the delete button on a history row. It logs a click event, removes the row from the
 * adapter's list and updates the RecyclerView, then rewrites the "~"-separated history in
 * SharedPreferences without the matching entries. When the list ends up empty, it asks the history
 * screen to show its empty state through the adapter's callback.
 */
package com.teldevan.picturize.ai.photo.generator.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teldevan.picturize.ai.photo.generator.activities.HistoryActivity;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.EmbeddingFilter;
import unnamed.HistoryCallback;

public final class HistoryDeleteClickListener implements View.OnClickListener {

    public final StringListAdapter adapter;
    public final StringListAdapter.ViewHolder holder;
    /**
     * Text of the row this listener was bound to; it feeds the filter that removes entries from
     * stored history.
     */
    public final String item;

    public HistoryDeleteClickListener(StringListAdapter adapter, StringListAdapter.ViewHolder holder, String item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        Context context = viewHolder.itemView.getContext();
        FirebaseLogEvents.logEvent(context, "button_click_generatefragment_history_delete_clicked");
        StringListAdapter adapter = this.adapter;
        ArrayList items = adapter.items;
        // Use the holder's current adapter position, since the bind-time position may be stale.
        int pos = viewHolder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            // When the holder is no longer tied to a position, nothing is removed, either in
            // memory or in storage.
            return;
        }
        items.remove(pos);
        adapter.notifyItemRemoved(pos);
        // Rebinds the rows after the removed one.
        adapter.notifyItemRangeChanged(pos, items.size());
        SharedPreferences sharedPreferences = context.getSharedPreferences("storedStrings", Context.MODE_PRIVATE);
        String existingStrings = sharedPreferences.getString("myPref", "");
        // Stored history is a single "~"-separated string
        ArrayList<String> stringList = new ArrayList<>(Arrays.asList(existingStrings.split("~")));
        // Drops every stored entry for which the EmbeddingFilter built from this row's text
        // returns true.
        stringList.removeIf(new EmbeddingFilter(this.item, 2));
        StringBuilder stringBuilder = new StringBuilder();
        // Each kept entry gets a trailing "~", so ["a", "b"] is written back as "a~b~"; split("~")
        // discards the trailing empty piece on the next read.
        for (String str : stringList) {
            stringBuilder.append(str).append("~");
        }
        // apply() saves asynchronously, so the click handler does not wait on disk.
        sharedPreferences.edit().putString("myPref", stringBuilder.toString()).apply();
        if (items.isEmpty()) {
            HistoryCallback listener = adapter.historyCallback;
            if (listener != null) {
                HistoryActivity.showEmptyState((HistoryActivity) listener.activity);
            }
        }
    }

}
