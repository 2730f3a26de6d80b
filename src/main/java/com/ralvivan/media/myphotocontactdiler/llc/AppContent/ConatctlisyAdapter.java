/*
 * Binds SelectUser rows to the lv_layout list item. Each row is either a name-only block with the
 * upper-cased name, or a contact row with a Glide-loaded photo or a colored circle holding the
 * name's first letter. The constructor keeps a snapshot of the rows. filter and filter1 rebuild
 * the live list from that snapshot by phone number or by name, then ask the list to redraw. Circle
 * colors come from static counters that advance on each getView call, so a row's color depends on
 * the order rows are drawn, not only on its position. Every position is its own view type, and the
 * pinned-header and scroll callbacks do nothing.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.support.v4.view.GestureDetectorCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralvivan.media.myphotocontactdiler.llc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConatctlisyAdapter extends ArrayAdapter implements AbsListView.OnScrollListener, IPinnedHeader, Filterable {

    public static String number;
    ImageView roundedImage;
    /**
     * colorIndexEven starts at 0 and colorIndexOdd at 5; both are static, so all adapter instances
     * and all getView calls share and advance them.
     */
    public static int colorIndexEven, colorIndexOdd = 5;
    /**
     * Thirty-six ARGB colors; the index arithmetic in getView only ever reaches indices 0 to 29.
     */
    static int colorPalette[] = {
            0xFF226CE0, 0xFFEF5350, 0xFFEC407A, 0xFFAB47BC, 0xFF3F51B5,
            0xFF2196F3, 0xFF673AB7, 0xFF263238, 0xFF795548, 0xFF0288D1,
            0xFF00897B, 0xFF004D40, 0xFF37474F, 0xFF607D8B, 0xFF00BCD4,
            0xFF424242, 0xFF6200EA, 0xFF4A148C, 0xFF9E9E9E, 0xFF795548,
            0xFFD32F2F, 0xFF3D5AFE, 0xFF455A64, 0xFF1B5E20, 0xFFFF6F00,
            0xFF673AB7, 0xFF7B1FA2, 0xFF00C853, 0xFF039BE5, 0xFFF50057,
            0xFFF44336, 0xFF00897B, 0xFFD50000, 0xFF006064, 0xFF212121,
            0xFF00BFA5
    };
    /**
     * This is the same list object the caller passed in, not a copy, so filter and filter1 change
     * the caller's list as well.
     */
    public List<SelectUser> _data;
    Context context;
    AssetManager asset;
    ViewHolder holder;
    Typeface face;
    GestureDetectorCompat mDetector;
    static int colo1;
    static int colo;
    /**
     * Snapshot of the rows taken once in the constructor; every filter starts from it, so rows
     * added to _data afterwards are never searched.
     */
    private ArrayList<SelectUser> arraylist = new ArrayList<SelectUser>();

    public ConatctlisyAdapter(List<SelectUser> data, Context ct) {
        super(ct, R.layout.lv_layout, data);
        asset = ct.getAssets();
        _data = data;
        context = ct;

        arraylist.addAll(_data);
    }

    @Override
    @SuppressLint("WrongConstant")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.lv_layout, null);
            Log.e("Inside", "here--------------------------- In view1");
        } else {
            Log.e("Inside" , "here--------------------------- In view2");
        }

        face = Typeface.createFromAsset(asset, "fonts/AvenirLTStd-Medium.otf");

        // A fresh holder is filled on every call and not stored on the view, so each call looks up
        // all child views again.
        holder = new ViewHolder();
        holder.showContact = (LinearLayout) convertView.findViewById(R.id.showContact);
        holder.namewise = (LinearLayout) convertView.findViewById(R.id.naemWise);
        holder.mainTitle = (TextView) convertView.findViewById(R.id.textView2);
        holder.name = (TextView) convertView.findViewById(R.id.name);
        holder.Title = (TextView) convertView.findViewById(R.id.TextView01);
        holder.mainTitle.setTypeface(face);
        holder.name.setTypeface(face);
        holder.Title.setTypeface(face);
        // imageView and profile are both found by R.id.pic, so they are one view held as two
        // types: Glide loads into it and the letter circle becomes its background.
        holder.imageView = (ImageView) convertView.findViewById(R.id.pic);
        holder.profile = (CircleImageView) convertView.findViewById(R.id.pic);

        // checkedBox picks the layout: true shows only the namewise block with the upper-cased
        // name, false shows the contact block.
        if (_data.get(position).checkedBox) {

            SelectUser object = _data.get(position);
            holder.showContact.setVisibility(View.GONE);
            holder.namewise.setVisibility(View.VISIBLE);
            holder.Title.setText(object.getName().toUpperCase());

        } else {
            holder.showContact.setVisibility(View.VISIBLE);
            holder.namewise.setVisibility(View.GONE);
            SelectUser object = _data.get(position);
            holder.name.setText(object.getName());
            try {
                // With a photo URI Glide loads it center-cropped and shows the launcher icon until
                // it arrives; without one the row gets a letter circle instead.
                if (object.getThumb() != null) {
                    Glide.with(context)
                            .asBitmap()
                            .load(object.getThumb())
                            .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.ic_launcher))
                            .into(holder.imageView);

                } else {

                    holder.mainTitle.setVisibility(View.VISIBLE);
                    // The initial is the name's first character upper-cased, so "anna" gives "A".
                    String sub = _data.get(position).getName().substring(0, 1)
                            .toUpperCase();
                    holder.mainTitle.setText(sub);
                    ShapeDrawable draw = new ShapeDrawable(new OvalShape());
                    draw.setIntrinsicHeight(100);
                    draw.setIntrinsicWidth(100);


                    // Positions 0 to 29 take the palette color at their own index, and later
                    // positions take colo1, which counts up to 28 across calls. The even/odd block
                    // below then sets the paint again, so its color is the one the row ends up
                    // with.
                    if (position < 29) {
                        draw.getPaint().setColor(colorPalette[position]);
                        holder.profile.setBackground(draw);
                    } else if (position <= 29) {
                        draw.getPaint().setColor(colorPalette[position]);
                        holder.profile.setBackground(draw);
                    } else if (colo1 < 29) {
                        draw.getPaint().setColor(colorPalette[colo1]);
                        holder.profile.setBackground(draw);
                        colo1++;
                    }

                    // even rows walk the palette forward, odd rows walk it backward
                    if (position % 2 == 0) {
                        draw.getPaint().setColor(colorPalette[colorIndexEven]);
                        holder.profile.setBackground(draw);
                        colorIndexEven++;
                        if (colorIndexEven == 29) {
                            colorIndexEven = 0;
                        }
                    } else {
                        colorIndexOdd--;
                        draw.getPaint().setColor(colorPalette[colorIndexOdd]);
                        holder.profile.setBackground(draw);
                        if (colorIndexOdd == 0) {
                            colorIndexOdd = 29;
                        }

                    }

                }
            } catch (OutOfMemoryError ex) {
                // If loading runs out of memory the row falls back to the launcher drawable
                // instead of failing the whole list.
                holder.imageView
                        .setImageDrawable(context
                                .getDrawable(R.drawable.ic_launcher));
                ex.printStackTrace();
            }

        }

        return convertView;
    }


    static class ViewHolder {
        TextView mainTitle, name, Title;
        ImageView imageView;
        CircleImageView profile;
        LinearLayout showContact;

        LinearLayout namewise;
    }

    /**
     * Keeps rows whose phone number contains the text, ignoring case in the default locale; empty
     * text restores every row. For example, "55" keeps "555-0100" but drops "123".
     */
    public void filter(String searchText) {
        searchText = searchText.toLowerCase(Locale.getDefault());
        _data.clear();
        if (searchText.length() == 0) {
            _data.addAll(arraylist);
        } else {
            for (SelectUser wp : arraylist) {
                if (wp.getPhone().toLowerCase(Locale.getDefault())
                        .contains(searchText)) {
                    _data.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Works the same as filter but matches against the name, so "an" keeps both "Anna" and "Dan".
     */
    public void filter1(String searchText) {
        searchText = searchText.toLowerCase(Locale.getDefault());
        _data.clear();
        if (searchText.length() == 0) {
            _data.addAll(arraylist);
        } else {
            for (SelectUser wp : arraylist) {
                if (wp.getName().toLowerCase(Locale.getDefault())
                        .contains(searchText)) {
                    _data.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a recycled view is only
        // handed back for the row it came from.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView refuses fewer than one type, which an empty list would give
        return Math.max(1, getCount());
    }

    @Override
    public void configurePinnedHeader(View header, int position) {

    }

    @Override
    public int getPinnedHeaderState(int position) {

        return PINNED_HEADER_GONE;
    }

    /**
     * Returns the index of the first row whose upper-cased name starts with the character whose
     * code is section, or -1 if none does. For example, section 66 ('B') finds the first name
     * starting with b or B.
     */
    public int getPositionForSection(int section) {
        int posistion = -1;

        for (int i = 0; i < this.getCount(); i++) {
            String itemSelected = _data.get(i).name.toUpperCase();
            char firstChar = itemSelected.charAt(0);
            if (firstChar == section) {
                posistion = i;
                break;
            }
        }

        return posistion;
    }

    /**
     * Scroll events are received but ignored.
     */
    @Override
    public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

}
