package com.teldevan.picturize.ai.photo.generator.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevan.picturize.ai.photo.generator.R;

import java.util.ArrayList;

import unnamed.HistoryCallback;

/**
 * Prompt history rows: the text, a copy button (ItemClickListener, hands the text to
 * onItemClickedListener) and a delete button (HistoryDeleteClickListener, removes the entry here and
 * in the stored history).
 */
public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.ViewHolder> {

    public interface OnItemClickedListener {
        void onItemClicked(String item);
    }

    /** Type of ItemClickListener's history branch (any type other than 0). */
    private static final int HISTORY_CLICK = 1;

    public final ArrayList<String> items;
    public final OnItemClickedListener onItemClickedListener;
    /** Set by the history screen so it can show its empty state after the last delete. */
    public HistoryCallback historyCallback;

    /**
     * The adapter keeps the caller's list itself, so changes made to that list show here after a
     * notify call.
     */
    public StringListAdapter(ArrayList<String> items, OnItemClickedListener onItemClickedListener) {
        this.items = items;
        this.onItemClickedListener = onItemClickedListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView text;
        public final ImageView copy;
        public final ImageView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.textSingle);
            copy = itemView.findViewById(R.id.copy);
            delete = itemView.findViewById(R.id.delete);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String item = items.get(position);
        holder.text.setText(item);
        // The text and the copy button share one listener, so tapping the text does the same as
        // tapping copy.
        ItemClickListener pick = new ItemClickListener(this, holder, item, HISTORY_CLICK);
        holder.text.setOnClickListener(pick);
        holder.copy.setOnClickListener(pick);
        // Listeners are set again on every bind, so a recycled holder never keeps the item of the
        // row it showed before.
        holder.delete.setOnClickListener(new HistoryDeleteClickListener(this, holder, item));
    }

    @Override
    public int getItemCount() {
        // A null list shows as no rows instead of throwing.
        return items == null ? 0 : items.size();
    }
}
