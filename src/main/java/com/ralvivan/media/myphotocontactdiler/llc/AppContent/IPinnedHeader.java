/*
 * Declares a pinned-header state per index, one of three constants, and a call that configures a
 * header view for a position.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.view.View;

public interface IPinnedHeader {
    int PINNED_HEADER_GONE = 0;
    int PINNED_HEADER_VISIBLE = 1;
    int PINNED_HEADER_PUSHED_UP = 2;

    int getPinnedHeaderState(int index);

    void configurePinnedHeader(View header, int position);
}
