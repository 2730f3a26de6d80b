/*
 * Feeds a grid from a list of Util items, one cell per item, and uses each item's position as its
 * id. Cells reuse a recycled view when one is offered. The asset picture is decoded again on every
 * getView call.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralvivan.media.myphotocontactdiler.llc.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Grid cells showing the asset image at each item's path1, such as themes/theme0.png.
 */
public class LockThemeAdapter extends BaseAdapter {
    Context context;
    ArrayList<Util> items;

    public LockThemeAdapter(Context context, ArrayList<Util> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A view is inflated only when no recycled one is passed in, so scrolling does not create
        // a new view for every cell.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_img, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.image123);
        // try-with-resources closes the asset stream even if decoding throws. A missing or
        // unreadable asset clears the image, so a recycled cell does not keep showing its previous
        // picture.
        try (InputStream in = context.getAssets().open(items.get(position).path1)) {
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            image.setImageBitmap(null);
        }
        return convertView;
    }
}
