/*
 * Scrolls HeadShotFragment's list so that an item ends up at the top, in two steps. Mode 0
 * smooth-scrolls to the position and schedules a mode 1 copy 300 ms later. Any other mode finds
 * the item's view and scrolls by its top offset.
 */
package com.teldevan.picturize.ai.photo.generator.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollRunnable implements java.lang.Runnable {
    public final int mode;
    public final HeadShotFragment.TabScrollListener owner;
    public final int position;

    public ScrollRunnable(final HeadShotFragment.TabScrollListener owner, final int position, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                final HeadShotFragment.TabScrollListener headShotFragment$1 = owner;
                headShotFragment$1.fragment.recyclerView.smoothScrollToPosition(position);
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one, such as the UI thread.
                new android.os.Handler().postDelayed(new com.teldevan.picturize.ai.photo.generator.fragments.ScrollRunnable(headShotFragment$1, position, 1), 300);
                break;
            default:
                final HeadShotFragment headShotFragment = owner.fragment;
                final android.view.View view = ((LinearLayoutManager) headShotFragment.recyclerView.getLayoutManager()).findViewByPosition(position);
                // Null when the item isn't laid out yet, in which case no alignment happens.
                if (view != null) {
                    headShotFragment.recyclerView.smoothScrollBy(0, view.getTop());
                }
                break;
        }
    }
}
