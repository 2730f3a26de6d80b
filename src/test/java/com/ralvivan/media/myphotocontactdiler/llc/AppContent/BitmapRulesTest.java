/*
 * Pins two image rules with fixed numbers: the power-of-two sample size chosen from an image's
 * bounds and a requested size, and the turning of a bitmap by an EXIF orientation value.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The sample size and EXIF rotation rules the crop and the bundled backgrounds rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapRulesTest {

    /**
     * Fills only the bounds fields, as a decode with inJustDecodeBounds would leave them, so no
     * real image is needed.
     */
    private static int sampleSize(int width, int height, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = width;
        options.outHeight = height;
        return BitmapHelper.calculateInSampleSize(options, reqWidth, reqHeight);
    }

    @Test
    public void sampleSizeIsTheLargestPowerOfTwoThatKeepsTheRequestedSize() {
        assertEquals(1, sampleSize(100, 100, 200, 200));
        // Halving 399 gives 199, below the 200 asked for, so no downsampling is allowed.
        assertEquals(1, sampleSize(399, 800, 200, 200));
        assertEquals(2, sampleSize(400, 800, 200, 200));
        // 1600 by 1000 divided by 4 gives exactly 400 by 250, the requested size.
        assertEquals(4, sampleSize(1600, 1000, 400, 250));
    }

    @Test
    public void exifOrientationTurnsTheImageUpright() {
        Bitmap tall = Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888);
        tall.eraseColor(Color.BLUE);
        tall.setPixel(0, 0, Color.RED);
        // For a 90-degree turn, the red top-left pixel of the 20 by 40 image must land at the
        // top-right corner (39, 0) of the 40 by 20 result. For 270 degrees it must land at the
        // bottom-left corner (0, 19).
        Bitmap turned = BitmapCompression.rotateBitmapnew(tall, ExifInterface.ORIENTATION_ROTATE_90);
        assertEquals(40, turned.getWidth());
        assertEquals(Color.RED, turned.getPixel(39, 0));
        assertEquals(Color.RED, BitmapCompression.rotateBitmapnew(tall, ExifInterface.ORIENTATION_ROTATE_270).getPixel(0, 19));
        assertEquals(tall, BitmapCompression.rotateBitmapnew(tall, ExifInterface.ORIENTATION_NORMAL));
    }
}
