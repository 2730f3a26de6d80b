/*
 * Works like SwipeActionAdapter but maps the base's int directions to SwipeDirection1 by ordinal
 * and calls the listener's methods with the 1 suffix. The listener and backgrounds are set by
 * chained calls, and touches arrive only after setListView on the base.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.widget.BaseAdapter;

/**
 * Makes the rows of the wrapped adapter swipeable and reports swipes as SwipeDirection1 values.
 */
public class SwipeActionAdapter1 extends SwipeAdapterBase {

    public interface SwipeActionListener {
        boolean hasActions1(int position, SwipeDirection1 direction);

        boolean shouldDismiss1(int position, SwipeDirection1 direction);

        void onSwipe1(int[] positionList, SwipeDirection1[] directionList);
    }

    private SwipeActionListener listener;

    public SwipeActionAdapter1(BaseAdapter adapter) {
        super(adapter);
    }

    public SwipeActionAdapter1 setSwipeActionListener(SwipeActionListener listener) {
        this.listener = listener;
        return this;
    }

    public SwipeActionAdapter1 addBackground(SwipeDirection1 direction, int layout) {
        backgrounds.put(direction.ordinal(), layout);
        return this;
    }

    @Override
    boolean hasActions(int position, int direction) {
        // A missing listener makes every direction count as having no action, so a swipe is never
        // reported and the two methods below are not reached.
        return listener != null && listener.hasActions1(position, SwipeDirection1.values()[direction]);
    }

    @Override
    boolean shouldDismiss(int position, int direction) {
        return listener.shouldDismiss1(position, SwipeDirection1.values()[direction]);
    }

    @Override
    void onSwipe(int position, int direction) {
        // Each report wraps a single position and a single direction in one-element arrays.
        listener.onSwipe1(new int[]{position}, new SwipeDirection1[]{SwipeDirection1.values()[direction]});
    }
}
