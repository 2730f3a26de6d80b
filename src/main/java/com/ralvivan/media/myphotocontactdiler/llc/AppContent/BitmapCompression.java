/*
 * Prepares photos for display with two independent steps. decodeFile reads a file twice: first
 * only its bounds, then its pixels at the sample size BitmapHelper picks. rotateBitmapnew builds a
 * matrix from an EXIF orientation code and redraws the bitmap through it. A caller that wants a
 * small, upright image decodes first and rotates second.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;

public class BitmapCompression {

    /**
     * Decodes the file scaled down by a power of two, no smaller than width by height.
     */
    public static Bitmap decodeFile(File file, int height, int width) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels, and
        // calculateInSampleSize needs those sizes. For example, a 4000x3000 file asked for
        // 1000x750 passes at 2 and at 4 but fails at 8, so it is decoded at sample size 4 to
        // 1000x750.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = BitmapHelper.calculateInSampleSize(options, width, height);
        // Turning the flag off before the second decode is what makes it return pixels. With the
        // flag still on, it would return null again.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /**
     * Turns the bitmap so that it stands as it was taken, by its EXIF orientation value.
     */
    public static Bitmap rotateBitmapnew(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setScale(1, -1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                // postScale applies the mirror after the rotation, so this case is a 90-degree
                // turn followed by a horizontal flip.
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            default:
                // Normal, undefined or unknown codes return the same bitmap object. Every other
                // case returns a new, filtered bitmap of the full source, and the source is not
                // recycled here.
                return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
