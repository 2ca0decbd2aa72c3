/*
 * Routes a row click to one of two adapters, chosen by the type given at construction. Type 0
 * treats the data as an image Uri in a GalleryImageAdapter and passes it to that adapter's click
 * consumer. Any other type treats it as text in a StringListAdapter and passes it to the
 * item-click listener. Both paths log an analytics event first.
 */
package com.teldevan.picturize.ai.photo.generator.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;

import unnamed.GenericConsumer;

public final class ItemClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Comparable is the shared type of the Uri and String payloads that the two branches cast it
     * to.
     */
    public final Comparable data;

    /**
     * 0 selects the gallery branch and every other value selects the text-list branch, so the
     * adapter, holder and data must match the chosen branch.
     */
    public final int type;

    public ItemClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, Comparable data, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                GalleryImageAdapter adapter = (GalleryImageAdapter) this.adapter;
                GalleryImageAdapter.ViewHolder viewHolder = (GalleryImageAdapter.ViewHolder) this.holder;
                Uri imageUri = (Uri) this.data;
                Context context = viewHolder.itemView.getContext();
                String eventName = "gallery_image_clicked";
                FirebaseLogEvents.logEvent(context, eventName);
                java.util.function.Consumer<Uri> consumer = adapter.clickListener;
                // The consumer may be unset, in which case only the event is logged.
                if (consumer != null) { consumer.accept(imageUri); }
                return;
            default:
                StringListAdapter adapter2 = (StringListAdapter) this.adapter;
                StringListAdapter.ViewHolder viewHolder2 = (StringListAdapter.ViewHolder) this.holder;
                String text = (String) this.data;
                Context context2 = viewHolder2.itemView.getContext();
                String eventName2 = "button_click_generatefragment_history_copy_clicked";
                FirebaseLogEvents.logEvent(context2, eventName2);
                ((StringListAdapter.OnItemClickedListener) adapter2.onItemClickedListener).onItemClicked(text);
                return;
        }
    }

}
