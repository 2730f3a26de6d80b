package com.ralvivan.media.myphotocontactdiler.llc.AppContent.media;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application; it keeps the application context for code that has no other.
 */
public class ApplicationLoader extends Application {
    public static volatile Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = getApplicationContext();
    }
}
