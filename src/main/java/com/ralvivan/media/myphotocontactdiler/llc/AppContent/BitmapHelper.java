package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.graphics.BitmapFactory;

public class BitmapHelper {

    /**
     * The largest power of two that, as the sample size, keeps the decoded image at least as large
     * as the requested width and height. options must hold the image's own size.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
