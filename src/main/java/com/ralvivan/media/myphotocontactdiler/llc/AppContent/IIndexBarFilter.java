/*
 * Declares one callback receiving a touch's x and y and an index character.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

public interface IIndexBarFilter {
    public void filterList(float downX, int downY, String indexChar);
}
