/*
 * Shows contacts in a ListView, where each row is either an upper-cased name header or a contact
 * line with a photo or a coloured initial badge. The constructor keeps the caller's list as the
 * live data and copies it once into a snapshot. filter and filter1 rebuild the live list from that
 * snapshot, by phone or by name, and then ask the list to redraw. getView reads the live list at
 * each position, so rows always follow the latest filter. The pinned-header and scroll callbacks
 * do nothing, and getPositionForSection scans the live list for the first name with a given
 * initial.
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
import android.widget.BaseAdapter;
import android.widget.Filter;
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

public class SelectUserAdapter extends BaseAdapter implements AbsListView.OnScrollListener, IPinnedHeader, Filterable {
    public static String number;
    static int colo;
    static int colo1;
    /**
     * The table has 36 entries, but the parity colours below only ever use indexes 0 to 28.
     */
    static int[] color1 = {0xFF226CE0, 0xFFEF5350, 0xFFEC407A, 0xFFAB47BC, 0xFF3F51B5, 0xFF2196F3, 0xFF673AB7, 0xFF263238, 0xFF795548, 0xFF0288D1, 0xFF00897B, 0xFF004D40, 0xFF37474F, 0xFF607D8B, 0xFF00BCD4, 0xFF424242, 0xFF6200EA, 0xFF4A148C, 0xFF9E9E9E, 0xFF795548, 0xFFD32F2F, 0xFF3D5AFE, 0xFF455A64, 0xFF1B5E20, 0xFFFF6F00, 0xFF673AB7, 0xFF7B1FA2, 0xFF00C853, 0xFF039BE5, 0xFFF50057, 0xFFF44336, 0xFF00897B, 0xFFD50000, 0xFF006064, 0xFF212121, 0xFF00BFA5};
    ViewHolder holder;
    AssetManager asset;
    Context _c;
    ImageView roundedImage;
    Typeface face;
    /**
     * This is the very list passed to the constructor, so filtering clears and refills the
     * caller's list as well.
     */
    public List<SelectUser> _data;
    GestureDetectorCompat mDetector;
    /**
     * Snapshot of the full list taken at construction. Filters always read from it, so entries
     * dropped by one filter come back with the next.
     */
    private ArrayList<SelectUser> arraylist;
    public SelectUserAdapter(List<SelectUser> list, Context context) {
        asset = context.getAssets();
        _data = list;
        _c = context;
        arraylist = new ArrayList<>();
        arraylist.addAll(_data);
    }

    @Override
    public int getViewTypeCount() {
        // ListView refuses fewer than one type, which an empty list would give
        return Math.max(1, getCount());
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a convertView handed in for a position was built
        // for that same position and is never reused for another row.
        return position;
    }

    @SuppressLint("WrongConstant")
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // A null convertView means no earlier view of this type exists, so the layout is inflated
        // without attaching it to the parent.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) _c
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            v = vi.inflate(R.layout.lv_layout, null);
            Log.e("Inside", "here--------------------------- In view1");
        } else {
            Log.e("Inside", "here--------------------------- In view2");
        }
        // The font is loaded from assets on every call and then applied to all three text views
        // below.
        face = Typeface.createFromAsset(asset, "fonts/AvenirLTStd-Medium.otf");
        // A new holder is made on each call and not stored on the view, so every lookup below runs
        // again; the field keeps only the last holder.
        holder = new ViewHolder();
        holder.showContact = (LinearLayout) v.findViewById(R.id.showContact);
        holder.namewise = (LinearLayout) v.findViewById(R.id.naemWise);

        holder.mainTitle = (TextView) v.findViewById(R.id.textView2);
        holder.name = (TextView) v.findViewById(R.id.name);
        holder.Title = (TextView) v.findViewById(R.id.TextView01);

        holder.mainTitle.setTypeface(face);
        holder.name.setTypeface(face);
        holder.Title.setTypeface(face);

        // Both fields point at the same pic view, typed once as a plain ImageView for Glide and
        // once as CircleImageView for the coloured badge.
        holder.imageView = (ImageView) v.findViewById(R.id.pic);
        holder.profile = (CircleImageView) v.findViewById(R.id.pic);


        // An entry with checkedBox set is drawn as a section header: the contact part is hidden
        // and only the upper-cased name shows.
        if (_data.get(position).checkedBox) {
            SelectUser o = _data.get(position);
            holder.showContact.setVisibility(View.GONE);
            holder.namewise.setVisibility(View.VISIBLE);
            holder.Title.setText(o.getName().toUpperCase());
        } else {
            holder.showContact.setVisibility(View.VISIBLE);
            holder.namewise.setVisibility(View.GONE);
            SelectUser o = _data.get(position);
            holder.name.setText(o.getName());

            try {
                // With a thumbnail, Glide loads it centre-cropped into the picture and the initial
                // is hidden; the launcher icon shows until the load finishes.
                if (o.getThumb() != null) {
                    holder.mainTitle.setVisibility(View.GONE);

                    Glide.with(_c)
                            .asBitmap()
                            .load(o.getThumb())
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.mipmap.ic_launcher))
                            .into(holder.imageView);
                } else {
                    holder.mainTitle.setVisibility(View.VISIBLE);
                    // The badge letter is the first character of the name, so this branch needs a
                    // name at least one character long.
                    holder.mainTitle.setText(_data.get(position).getName().substring(0, 1).toUpperCase());
                    ShapeDrawable oval = new ShapeDrawable(new OvalShape());
                    oval.setIntrinsicHeight(100);
                    oval.setIntrinsicWidth(100);
                    if (position < 29) {
                        oval.getPaint().setColor(color1[position]);
                        holder.profile.setBackground(oval);
                    } else if (position <= 29) {
                        oval.getPaint().setColor(color1[position]);
                        holder.profile.setBackground(oval);
                    } else if (colo1 < 29) {
                        oval.getPaint().setColor(color1[colo1]);
                        holder.profile.setBackground(oval);
                        colo1++;
                    }
                    // Taken from the position, so a row keeps its colour when drawn again. Even
                    // rows step forward through 0 to 28; odd rows step back from 4, then from 28.
                    if (position % 2 == 0) {

                        // Example: position 6 gives 6 / 2 % 29 = 3, so colour 3; position 60 gives
                        // 30 % 29 = 1.
                        oval.getPaint().setColor(color1[position / 2 % 29]);
                        holder.profile.setBackground(oval);
                    } else {
                        // Example: position 7 gives 3, then (33 - 3) % 29 = 1; position 11 gives
                        // 5, then (33 - 5) % 29 = 28.
                        oval.getPaint().setColor(color1[(33 - position / 2 % 29) % 29]);
                        holder.profile.setBackground(oval);
                    }
                }
            } catch (OutOfMemoryError ex) {
                // Context.getDrawable needs API 21, which the TargetApi on this method marks. When
                // an OutOfMemoryError is thrown in the block above, the launcher icon replaces the
                // picture.
                holder.imageView.setImageDrawable(_c
                        .getDrawable(R.drawable.ic_launcher));
                ex.printStackTrace();
            }
        }

        return v;
    }

    static class ViewHolder {
        LinearLayout showContact;
        LinearLayout namewise;
        TextView name;
        TextView Title;
        TextView mainTitle;
        ImageView imageView;
        CircleImageView profile;
    }

    @Override
    public int getCount() {
        return _data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the SelectUser, so callers must look entries up
        // in _data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void configurePinnedHeader(View header, int position) {
    }

    @Override
    public int getPinnedHeaderState(int position) {
        // The pinned header is reported as gone for every position, so it is never drawn.
        return PINNED_HEADER_GONE;
    }

    /**
     * Keeps snapshot entries whose lower-cased phone contains the lower-cased query, in snapshot
     * order. An empty query restores the whole snapshot. For example, "55" keeps each contact
     * whose phone contains 55.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // The live list is emptied before refilling; notifyDataSetChanged at the end makes the
        // ListView redraw from the new contents.
        _data.clear();
        if (charText.length() == 0) {
            _data.addAll(arraylist);

        } else {
            for (SelectUser wp : arraylist) {
                if (wp.getPhone().toLowerCase(Locale.getDefault()).contains(charText)) {
                    _data.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Same as filter but matches on the name, so "an" keeps both Anna and Dan.
     */
    public void filter1(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        _data.clear();
        if (charText.length() == 0) {
            _data.addAll(arraylist);

        } else {
            for (SelectUser wp : arraylist) {
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    _data.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    /**
     * Returns the index of the first entry whose upper-cased name starts with the given character
     * code, or -1 if none does. For 'B', the list Alan, bob, Beth gives 1. Each name it reaches
     * must be non-empty because charAt(0) is read.
     */
    public int getPositionForSection(int character) {

        for (int i = 0; i < getCount(); i++) {
            String name = this._data.get(i).name.toUpperCase();
            if (name.charAt(0) == character)
                return i;
        }
        return -1;

    }

}
