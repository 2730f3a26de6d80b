/*
 * Shows call log entries (DialingClass) in a list. _data is the displayed list and is the same
 * list passed to ArrayAdapter, so changing it changes getCount. arraylist is a full copy taken
 * once in the constructor. filter1 rebuilds _data from that copy, keeping only matching types and
 * putting a header entry before each new day. filter2 restores everything. getView draws a header
 * entry as a day label, and any other entry as a row with a coloured initial circle, a call-type
 * icon, the name or number, and a timestamp.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvivan.media.myphotocontactdiler.llc.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

public class CallLogAdapter extends ArrayAdapter {

    /**
     * getView fills a new holder on every call and never stores it on the view, so each view
     * lookup runs every time.
     */
    static class ViewHolder {

        TextView number;
        CircleImageView profile;

        TextView type;
        ImageView iv;
        TextView date;
        LinearLayout allCalllog, namewise;
        TextView Name;
        TextView profilename;

    }

    /**
     * Font loaded once from assets in the constructor and applied to all four text views of each
     * row.
     */
    Typeface face;

    /**
     * ARGB colours, 36 entries. The indexing below reaches at most index 29.
     */
    static int[] color1 = new int[] {0xFF226CE0, 0xFFEF5350, 0xFFEC407A, 0xFFAB47BC, 0xFF3F51B5, 0xFF2196F3, 0xFF673AB7, 0xFF263238,
            0xFF795548, 0xFF0288D1, 0xFF00897B, 0xFF004D40, 0xFF37474F, 0xFF607D8B, 0xFF00BCD4, 0xFF424242, 0xFF6200EA, 0xFF4A148C,
            0xFF9E9E9E, 0xFF795548, 0xFFD32F2F, 0xFF3D5AFE, 0xFF455A64, 0xFF1B5E20, 0xFFFF6F00, 0xFF673AB7, 0xFF7B1FA2, 0xFF00C853,
            0xFF039BE5, 0xFFF50057, 0xFFF44336, 0xFF00897B, 0xFFD50000, 0xFF006064, 0xFF212121, 0xFF00BFA5};



    public List<DialingClass> _data = new Vector<DialingClass>();
    Context context;
    /**
     * Unfiltered copy of the constructor's list; both filters rebuild _data from it.
     */
    private Vector<DialingClass> arraylist;
    AssetManager asset;
    ViewHolder holder;

    public CallLogAdapter(List<DialingClass> posts, Context context) {
        super(context, R.layout.view_log, posts);
        asset = context.getAssets();
        face = Typeface.createFromAsset(asset, "fonts/AvenirLTStd-Medium.otf");
        this._data = posts;
        this.context = context;

        arraylist = new Vector<DialingClass>();

        // The copy is needed because both filters clear _data first, which would otherwise lose
        // the originals.
        arraylist.addAll(posts);

    }


    @Override
    public int getItemViewType(int position) {
        // Giving each position its own type means any recycled view passed to getView was last
        // used at the same position.
        return position;

    }

    @Override
    public int getViewTypeCount() {
        // ListView refuses fewer than one type, which an empty call log would give
        return Math.max(1, getCount());

    }

    /**
     * These counters are static, so they carry over across adapter instances and redraws.
     */
    static int colo, colo1;


    @SuppressLint("WrongConstant")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(final int position, View v, ViewGroup parent) {


        // Inflated with no parent, so the row's root layout parameters from XML are not applied.
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.view_log, null);
            Log.e("Inside", "here--------------------------- In view1");
        } else {
            Log.e("Inside", "here--------------------------- In view2");
        }
        holder = new ViewHolder();
        holder.number = (TextView) v.findViewById(R.id.all);
        holder.iv = (ImageView) v.findViewById(R.id.imageView1);
        holder.profile = (CircleImageView) v.findViewById(R.id.pic);
        holder.type = (TextView) v.findViewById(R.id.name);
        holder.Name = (TextView) v.findViewById(R.id.TextView01);
        holder.namewise = (LinearLayout) v.findViewById(R.id.naemWise);
        holder.allCalllog = (LinearLayout) v.findViewById(R.id.showContact);
        holder.profilename = (TextView) v.findViewById(R.id.textView2);
        LinearLayout llMain = (LinearLayout) v.findViewById(R.id.main);


        holder.number.setTypeface(face);
        holder.type.setTypeface(face);
        holder.Name.setTypeface(face);
        holder.profilename.setTypeface(face);

        // Header entries (flag true) are only created by filter1; they show the day label and hide
        // the call row.
        if (_data.get(position).isCheckAvailibilility()) {
            holder.allCalllog.setVisibility(View.GONE);
            holder.namewise.setVisibility(View.VISIBLE);
            String today = toDate();
            // Both dates are parsed back from "yyyy/MM/dd", so they fall at local midnight, and
            // they are compared with the row's date in that same form, year included.
            DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
            Date finalDate = null;
            Date previousdate = null;
            try {
                finalDate = dateFormat.parse(today);
                // getYesterdayDateString includes a time, but parse reads only the leading
                // "yyyy/MM/dd" part and ignores the rest.
                previousdate = dateFormat.parse(getYesterdayDateString());
                if (dateFormat.format(finalDate).equals(dateFormat.format(_data.get(position).getDate()))) {
                    holder.Name.setText("Today");
                } else if (dateFormat.format(previousdate).equals(dateFormat.format(_data.get(position).getDate()))) {
                    holder.Name.setText("YesterDay");
                } else {
                    // Date.toString begins "EEE MMM dd", so the first 10 characters give for
                    // example "Mon Jan 05", without the year.
                    holder.Name.setText(_data.get(position).getDate().toString().substring(0, 10));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            holder.allCalllog.setVisibility(View.VISIBLE);
            holder.namewise.setVisibility(View.GONE);
            holder.profilename.setVisibility(View.VISIBLE);

            // Circle behind the contact's initial, with a 100 by 100 intrinsic size.
            ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
            drawable.setIntrinsicHeight(100);
            drawable.setIntrinsicWidth(100);
            // Positions 0 to 29 index the array directly. Beyond that, the static colo1 supplies
            // the index and grows up to 29, after which this branch sets no colour.
            if (position < 29) {
                drawable.getPaint().setColor(color1[position]);
                holder.profile.setBackground(drawable);

            } else if (position <= 29) {
                drawable.getPaint().setColor(color1[position]);
                holder.profile.setBackground(drawable);
            } else {
                if (colo1 < 29) {
                    drawable.getPaint().setColor(color1[colo1]);
                    holder.profile.setBackground(drawable);
                    colo1++;

                }
            }
            // This colour replaces the one set above and is taken from the position, so a row
            // keeps it when drawn again. Even rows step forward through indices 0 to 28 and then
            // wrap to 0. Odd rows start at index 4 and step back; after 0 they wrap to 28.
            if (position % 2 == 0) {
                // Example: position 6 uses index 3; position 60 uses 30 % 29 = 1.
                drawable.getPaint().setColor(color1[position / 2 % 29]);
                holder.profile.setBackground(drawable);
            } else {
                // Example: position 1 gives 33 % 29 = 4; position 9 gives (33 - 4) % 29 = 0;
                // position 11 gives 33 - 5 = 28.
                drawable.getPaint().setColor(color1[(33 - position / 2 % 29) % 29]);
                holder.profile.setBackground(drawable);
            }
            // Any type other than these three, such as an unexpected string, falls back to the
            // outgoing icon.
            if (_data.get(position).getType().equals("OUTGOING")) {
                holder.iv.setImageResource(R.drawable.outgoing);
            } else if (_data.get(position).type.equals("INCOMING")) {
                holder.iv.setImageResource(R.drawable.incoming);
            } else if (_data.get(position).type.equals("MISSED")) {
                holder.iv.setImageResource(R.drawable.missedcall);
            } else {
                holder.iv.setImageResource(R.drawable.outgoing);
            }

            // With no name, both the label and the initial come from the number, so "+1 555" shows
            // "+".
            if (_data.get(position).getName() == null) {
                holder.type.setText(_data.get(position).getNumber());
                holder.profilename.setText(_data.get(position).getNumber().substring(0, 1).toUpperCase());

            } else {
                holder.type.setText(_data.get(position).getName());
                holder.profilename.setText(_data.get(position).name.substring(0, 1).toUpperCase());
            }


            // The first 19 characters of Date.toString are day, month, date and time, for example
            // "Mon Jan 05 14:03:22".
            holder.number.setText("Mobile-" + _data.get(position).date.toString().substring(0, 19));


        }
        return v;
    }

    /**
     * Splits seconds into hours, minutes and seconds without zero padding: 3725 gives "1:2:5".
     */
    private static String timeConversion(int totalSeconds) {

        final int MINUTES_IN_AN_HOUR = 60;
        final int SECONDS_IN_A_MINUTE = 60;

        int seconds = totalSeconds % SECONDS_IN_A_MINUTE;
        int totalMinutes = totalSeconds / SECONDS_IN_A_MINUTE;
        int minutes = totalMinutes % MINUTES_IN_AN_HOUR;
        int hours = totalMinutes / MINUTES_IN_AN_HOUR;

        return hours + ":" + minutes + ":" + seconds;

    }

    /**
     * An empty type restores every entry with no headers. Otherwise matching uses contains, so
     * "ING" keeps both INCOMING and OUTGOING. A header is added whenever an entry's day text
     * differs from the last one added, so a day that reappears after another day gets a second
     * header.
     */
    public void filter1(String type)

    {
        // Starts as null, so the first matching entry always gets a header.
        String previousDay = null;
        _data.clear();
        if (type.length() == 0) {
            _data.addAll(arraylist);

        } else {
            for (int i = 0; i < arraylist.size(); i++) {
                DialingClass dc = arraylist.elementAt(i);
                if (dc.getType().contains(type)) {
                    String day = dc.getDate().toString().substring(0, 10);
                    if (!day.equalsIgnoreCase(previousDay)) {
                        if (dc.getDate() != null) {
                            // A header entry carries only the date and the true flag that getView
                            // checks.
                            _data.add(new DialingClass(null, "", "", dc.getDate(), "", true));
                            previousDay = day;
                        }
                    }
                    _data.add(dc);

                }
            }
        }

        // Tells the list to redraw, since _data is the adapter's own backing list.
        notifyDataSetChanged();

    }

    /**
     * Restores all entries without day headers.
     */
    public void filter2()

    {

        _data.clear();
        _data.addAll(arraylist);
        notifyDataSetChanged();

    }

    @SuppressLint("SimpleDateFormat")
    private String toDate() {
        // Today's local date as "yyyy/MM/dd", which getView parses back with the same pattern.
        DateFormat input = new SimpleDateFormat("yyyy/MM/dd");
        return input.format(new Date());
    }

    @SuppressLint("WrongConstant")
    private Date yesterday() {

        final Calendar cal = Calendar.getInstance();

        // Calendar handles month and year rollover, so 1 March goes back to the last day of
        // February.
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }

    private String getYesterdayDateString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return dateFormat.format(yesterday());
    }

}
