package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

/**
 * How far and which way a row was swiped. The order is the one SwipeAdapterBase counts in.
 */
public enum SwipeDirection1 {
    DIRECTION_FAR_LEFT, DIRECTION_NORMAL_LEFT, DIRECTION_NEUTRAL, DIRECTION_NORMAL_RIGHT, DIRECTION_FAR_RIGHT;

    public boolean isLeft() {
        return this == DIRECTION_FAR_LEFT || this == DIRECTION_NORMAL_LEFT;
    }

    public boolean isRight() {
        return this == DIRECTION_FAR_RIGHT || this == DIRECTION_NORMAL_RIGHT;
    }
}
