/*
 * Returns the display's current width in pixels, read from the context held in
 * ApplicationLoader.applicationContext.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent.media;

public class AndroidUtilites {

    public static int getScreenWidth() {
        return ApplicationLoader.applicationContext.getResources().getDisplayMetrics().widthPixels;
    }
}
