/*
 * Passes counts, items, ids and data-set observers straight through to the wrapped adapter.
 * getView wraps each row in a FrameLayout: the backgrounds come first, each tagged with its
 * direction, and the wrapped row is the last child. Touch handling starts only after setListView
 * registers this adapter as the list's touch listener. Fields hold one gesture's state from down
 * to up: start point, position, row, chosen direction and whether a swipe began.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.database.DataSetObserver;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * The swipe mechanism behind SwipeActionAdapter and SwipeActionAdapter1. It wraps a list adapter,
 * lays the background added for each direction under every row, moves a row with the finger and,
 * on release, reports the direction reached to the subclass's listener. Directions are the
 * ordinals both direction enums share: far left, normal left, neutral, normal right, far right.
 */
abstract class SwipeAdapterBase extends BaseAdapter implements View.OnTouchListener {
    /**
     * These numbers equal the ordinals of both direction enums, and subclasses rely on that when
     * they index values().
     */
    static final int FAR_LEFT = 0, NORMAL_LEFT = 1, NEUTRAL = 2, NORMAL_RIGHT = 3, FAR_RIGHT = 4;
    /** Share of the row's width a swipe must pass to count as normal, and as far. */
    static final float NORMAL_SWIPE = 0.2f, FAR_SWIPE = 0.5f;
    final BaseAdapter adapter;
    /**
     * Maps a direction to the layout drawn under rows for it. Only directions added here get a
     * background, and only frames built after the addition contain it.
     */
    final SparseIntArray backgrounds = new SparseIntArray();
    boolean dimBackgrounds;
    ListView listView;
    private float downX, downY;
    /**
     * INVALID_POSITION and NEUTRAL are the idle values. Every ACTION_DOWN resets the direction and
     * recomputes the position.
     */
    private int position = AdapterView.INVALID_POSITION, direction = NEUTRAL;
    private FrameLayout row;
    private boolean swiping;

    SwipeAdapterBase(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    /** The list hears of the wrapped adapter's changes, such as a filter, at once. */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Because observers are registered on the wrapped adapter, its notifyDataSetChanged
        // reaches the list. BaseAdapter's own notify methods on this wrapper would reach no
        // registered observer.
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    abstract boolean hasActions(int position, int direction);

    abstract boolean shouldDismiss(int position, int direction);

    abstract void onSwipe(int position, int direction);

    /** Until the swipe is far, its background is shown half transparent. */
    public SwipeAdapterBase setDimBackgrounds(boolean dimBackgrounds) {
        this.dimBackgrounds = dimBackgrounds;
        return this;
    }

    public SwipeAdapterBase setListView(ListView listView) {
        this.listView = listView;
        listView.setOnTouchListener(this);
        return this;
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is cast as a frame built here earlier. Its backgrounds are kept, and
        // only its content child is passed to the wrapped adapter for reuse.
        FrameLayout frame = (FrameLayout) convertView;
        View content = null;
        if (frame == null) {
            frame = new FrameLayout(parent.getContext());
            for (int i = 0; i < backgrounds.size(); i++) {
                View background = LayoutInflater.from(parent.getContext()).inflate(backgrounds.valueAt(i), frame, false);
                background.setTag(backgrounds.keyAt(i));
                frame.addView(background);
            }
        } else {
            // The content is always the last child, because the backgrounds are added before it.
            content = frame.getChildAt(frame.getChildCount() - 1);
        }
        View view = adapter.getView(position, content, frame);
        // If the wrapped adapter returns a different view from the one it was given, the old
        // content is swapped for the new one, which is added last.
        if (view != content) {
            frame.removeView(content);
            frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Resetting the offset and the backgrounds undoes any swipe state left on a recycled
        // frame.
        view.setTranslationX(0);
        showBackground(frame, NEUTRAL, false);
        return frame;
    }

    private void showBackground(FrameLayout frame, int direction, boolean far) {
        // The loop stops before the last child, so it shows or hides only backgrounds, never the
        // content. getTag returns the boxed key set in getView, and equals matches it by value.
        for (int i = 0; i < frame.getChildCount() - 1; i++) {
            View background = frame.getChildAt(i);
            background.setVisibility(background.getTag().equals(direction) ? View.VISIBLE : View.GONE);
            // For example, with dimming on, a 30% swipe shows its background at alpha 0.5 and a
            // 60% swipe shows it at full alpha.
            background.setAlpha(dimBackgrounds && !far ? 0.5f : 1f);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                swiping = false;
                direction = NEUTRAL;
                // pointToPosition returns an adapter position. Subtracting the first visible
                // position turns it into a child index, because the list holds views only for
                // visible rows.
                position = listView.pointToPosition((int) downX, (int) downY);
                row = position == AdapterView.INVALID_POSITION ? null
                        : (FrameLayout) listView.getChildAt(position - listView.getFirstVisiblePosition());
                // Returning false leaves the down event to the list, so taps and scrolls still
                // work until a swipe is recognised.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (row == null) {
                    return false;
                }
                float dx = event.getX() - downX;
                if (!swiping) {
                    // A swipe begins only when the horizontal move passes the touch slop and is
                    // larger than the vertical move. Until then, the list keeps the gesture as a
                    // press or a scroll.
                    if (Math.abs(dx) <= ViewConfiguration.get(v.getContext()).getScaledTouchSlop()
                            || Math.abs(dx) <= Math.abs(event.getY() - downY)) {
                        return false;
                    }
                    swiping = true;
                    // Once the gesture is a swipe, this asks the list's parents not to intercept
                    // the rest of it.
                    listView.requestDisallowInterceptTouchEvent(true);
                    // the list stops its own press, click and scroll handling of this touch
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    listView.onTouchEvent(cancel);
                    cancel.recycle();
                }
                // Thresholds scale with the row's width. On a 1000 px row, dx = -300 passes 20%
                // but not 50%, so the side is NORMAL_LEFT; dx = -600 gives FAR_LEFT.
                boolean far = Math.abs(dx) > row.getWidth() * FAR_SWIPE;
                int side = dx < 0 ? (far ? FAR_LEFT : NORMAL_LEFT) : (far ? FAR_RIGHT : NORMAL_RIGHT);
                // The background follows the side even while the direction stays NEUTRAL. A short
                // swipe, or one with no action, therefore shows its background but reports nothing
                // on release.
                boolean reached = Math.abs(dx) > row.getWidth() * NORMAL_SWIPE && hasActions(position, side);
                direction = reached ? side : NEUTRAL;
                row.getChildAt(row.getChildCount() - 1).setTranslationX(dx);
                showBackground(row, side, far);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A touch that never became a swipe is left to the list.
                if (!swiping) {
                    return false;
                }
                swiping = false;
                row.getChildAt(row.getChildCount() - 1).setTranslationX(0);
                showBackground(row, NEUTRAL, false);
                row = null;
                // Only a release reports a result; a cancelled swipe just snaps back.
                // shouldDismiss is asked before onSwipe runs, so the listener answers about the
                // data as it stood before its own change.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && direction != NEUTRAL) {
                    boolean dismiss = shouldDismiss(position, direction);
                    onSwipe(position, direction);
                    if (dismiss) {
                        // a dismissed row is drawn again from the data the listener left
                        adapter.notifyDataSetChanged();
                    }
                }
                return true;
        }
        return false;
    }
}
