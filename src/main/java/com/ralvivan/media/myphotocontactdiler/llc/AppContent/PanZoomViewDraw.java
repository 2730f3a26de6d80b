package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A photo key of the masked keypad. The mask gives the key its shape: a photo set with
 * setImageBitmap is scaled to the mask and keeps only the pixels the mask covers.
 */
public class PanZoomViewDraw extends ImageView {
    Bitmap mask;

    public PanZoomViewDraw(Context context) {
        super(context);
    }

    public PanZoomViewDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanZoomViewDraw(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMask(Bitmap mask) {
        this.mask = mask;
    }

    /**
     * Shows the image as it is; the themes pass their ready-shaped fallback key image.
     */
    public void setBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageBitmap(Bitmap photo) {
        if (mask == null || photo == null) {
            super.setImageBitmap(photo);
            return;
        }
        Bitmap shaped = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shaped);
        canvas.drawBitmap(Bitmap.createScaledBitmap(photo, mask.getWidth(), mask.getHeight(), true), 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mask, 0, 0, paint);
        super.setImageBitmap(shaped);
    }
}
