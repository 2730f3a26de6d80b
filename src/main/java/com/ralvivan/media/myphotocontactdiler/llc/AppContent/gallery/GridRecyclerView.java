package com.ralvivan.media.myphotocontactdiler.llc.AppContent.gallery;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

/**
 * A RecyclerView that supplies row and column data to grid layout animations, which a plain
 * RecyclerView does not do.
 */
public class GridRecyclerView extends RecyclerView {

    public GridRecyclerView(Context context) {
        super(context);
    }

    public GridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does the same like {@link RecyclerView#setLayoutManager} but asserts that given
     * LayoutManager is an instance of {@link android.support.v7.widget.GridLayoutManager}.
     *
     * @param layout    the instance of a {@link android.support.v7.widget.GridLayoutManager} to apply.
     *
     * @see RecyclerView#setLayoutManager
     */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        // Rejecting other managers lets attachLayoutAnimationParameters rely on getSpanCount.
        if(!(layout instanceof GridLayoutManager)) {
            throw new ClassCastException("You should only use a GridLayoutManager with GridRecyclerView.");
        }
        super.setLayoutManager(layout);
    }

    /**
     * Specifies the position and number of rows and columns that the given view is located. This
     * information can be used by grid layout animations.
     *
     * @param child     affected view.
     * @param params    layout parameters that holds animation parameters.
     * @param index     index of affected view.
     * @param count     total number of views.
     */
    @Override
    protected void attachLayoutAnimationParameters(View child,
                                                   @NonNull ViewGroup.LayoutParams params, int index, int count) {

        if (getAdapter() != null && getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutAnimationController.AnimationParameters animationParams =
                    (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;
            if(animationParams == null) {
                animationParams = new GridLayoutAnimationController.AnimationParameters();
                params.layoutAnimationParameters = animationParams;
            }

            GridLayoutManager gridLayoutManager = (GridLayoutManager) getLayoutManager();
            final int columns = gridLayoutManager.getSpanCount();
            // Integer division truncates. For example, 7 items in 3 columns give 2 rows.
            final int rows = count / columns;

            // Set the index and the number of rows and columns in the grid.
            animationParams.count = count;
            animationParams.index = index;
            animationParams.columnsCount = columns;
            animationParams.rowsCount = rows;
            // Cells are placed counting from the last item, so the final item always lands in the
            // bottom-right cell. For example, with count 6 and 3 columns, index 0 maps to column
            // 0, row 0, and index 5 maps to column 2, row 1. The layout is exact only when count
            // is a multiple of columns.
            final int invertedIndex = count - 1 - index;
            animationParams.column = columns - 1 - (invertedIndex % columns);
            animationParams.row = rows - 1 - invertedIndex / columns;
        } else {
            // Used when there is no adapter or no grid manager yet.
            super.attachLayoutAnimationParameters(child, params, index, count);
        }
    }
}
