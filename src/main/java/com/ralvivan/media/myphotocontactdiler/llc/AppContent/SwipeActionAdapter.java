/*
 * Converts the int directions used by SwipeAdapterBase into SwipeDirection values by ordinal and
 * forwards them to a single listener. Backgrounds and the listener are set through chained calls.
 * setListView on the base must also be called, or no touches reach this adapter.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.widget.BaseAdapter;

/**
 * Makes the rows of the wrapped adapter swipeable and reports swipes as SwipeDirection values.
 */
public class SwipeActionAdapter extends SwipeAdapterBase {

    public interface SwipeActionListener {
        boolean hasActions(int position, SwipeDirection direction);

        boolean shouldDismiss(int position, SwipeDirection direction);

        void onSwipe(int[] positionList, SwipeDirection[] directionList);
    }

    private SwipeActionListener listener;

    public SwipeActionAdapter(BaseAdapter adapter) {
        super(adapter);
    }

    public SwipeActionAdapter setSwipeActionListener(SwipeActionListener listener) {
        this.listener = listener;
        return this;
    }

    public SwipeActionAdapter addBackground(SwipeDirection direction, int layout) {
        backgrounds.put(direction.ordinal(), layout);
        return this;
    }

    @Override
    boolean hasActions(int position, int direction) {
        // With no listener, no direction counts as reached, so nothing is reported. shouldDismiss
        // and onSwipe run only after this method has returned true, so they assume a listener is
        // set.
        return listener != null && listener.hasActions(position, SwipeDirection.values()[direction]);
    }

    @Override
    boolean shouldDismiss(int position, int direction) {
        return listener.shouldDismiss(position, SwipeDirection.values()[direction]);
    }

    @Override
    void onSwipe(int position, int direction) {
        // The listener takes arrays, but each call carries exactly one position and one direction.
        listener.onSwipe(new int[]{position}, new SwipeDirection[]{SwipeDirection.values()[direction]});
    }
}
