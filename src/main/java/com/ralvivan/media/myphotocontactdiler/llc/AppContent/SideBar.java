/*
 * Splits the view's height into 26 equal slices, draws one letter per slice, and maps a touch's y
 * position to the same slice. During a touch, the letter under the finger is highlighted, and the
 * listener fires only when the slice changes. Lifting or cancelling clears the highlight without a
 * callback. Every touch event is consumed and triggers a redraw.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical strip of the letters A to Z. Touching or dragging over it reports the letter under
 * the finger each time it changes.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private OnTouchingLetterChangedListener listener;
    /**
     * -1 means no letter is touched; touched indexes are always between 0 and 25.
     */
    private int touched = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) LETTERS.length;
        // The text size is the smaller of 80% of a slice and 70% of the width, so each letter fits
        // both ways. For example, a bar 520 px high and 40 px wide has slices of 20 px, giving
        // size min(16, 28) = 16.
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.7f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touched ? Color.parseColor("#1a73e8") : Color.parseColor("#616161"));
            // Each baseline sits at 0.8 of its slice, so the letter's body is drawn inside its own
            // slice rather than above it.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For example, y = 130 on a 520 px bar gives 130 / 520 * 26 = 6.5, truncated to 6, which
        // is G. A drag above or below the view gives an index outside 0 to 25, which the next line
        // clamps.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touched = -1;
        } else if (index != touched) {
            touched = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
        }
        invalidate();
        return true;
    }
}
