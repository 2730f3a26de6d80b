/*
 * Binds a list of favriteAdd entries to rows that show the entry's name, its first letter and a
 * colored image tile sized from the screen. The constructor loads one typeface and builds one
 * LayoutParams object that every tile shares. getView inflates or reuses a row, fills it from
 * _data, and picks the tile color from a fixed palette by position. Because getItemViewType
 * returns the position and getViewTypeCount returns the item count, a recycled row view is only
 * handed back to the position that made it.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvivan.media.myphotocontactdiler.llc.R;

import java.util.ArrayList;
import java.util.List;

public  class FavoritesAdapter extends ArrayAdapter {

    public List<favriteAdd>_data;
    Context _c;
    static int colorIndex;
    /**
     * A palette of 36 ARGB colors; getView only picks from indexes 0 to 28.
     */
    static int[] color1 = {0xFF226CE0, 0xFFEF5350, 0xFFEC407A, 0xFFAB47BC, 0xFF3F51B5, 0xFF2196F3, 0xFF673AB7, 0xFF263238,
            0xFF795548, 0xFF0288D1, 0xFF00897B, 0xFF004D40, 0xFF37474F, 0xFF607D8B, 0xFF00BCD4, 0xFF424242, 0xFF6200EA, 0xFF4A148C,
            0xFF9E9E9E, 0xFF795548, 0xFFD32F2F, 0xFF3D5AFE, 0xFF455A64, 0xFF1B5E20, 0xFFFF6F00, 0xFF673AB7, 0xFF7B1FA2, 0xFF00C853,
            0xFF039BE5, 0xFFF50057, 0xFFF44336, 0xFF00897B, 0xFFD50000, 0xFF006064, 0xFF212121, 0xFF00BFA5};
    /**
     * This counter is static, so every adapter instance shares it and continues from where the
     * last one stopped.
     */
    static int extraColorIndex;
    ViewHolder holder;
    /**
     * This copies the list's contents at construction time, so later changes to _data do not
     * appear here.
     */
    private ArrayList<favriteAdd> arraylist = new ArrayList<favriteAdd>();
    public static String number;
    int screenWidth,screenHeight;
    Typeface face;
    FrameLayout.LayoutParams  params;
    AssetManager asset;



    public FavoritesAdapter(List<favriteAdd>list, Context context)
    {
        super(context,R.layout.simple_list_item_1,list);
        face=Typeface.createFromAsset(context.getAssets() ,"fonts/AvenirLTStd-Medium.otf");
        _data=list;
        _c=context;
        asset = context.getAssets();
        arraylist.addAll(_data);
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        Display display = wm.getDefaultDisplay();
        display.getRealSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
        // Width is half of display.getWidth(), and height is half the real screen height minus
        // 330/1280 of it. On a 1080 by 1920 display, if getWidth also gives 1080, the tile is 540
        // wide and 960 - 495 = 465 high.
        params = new FrameLayout.LayoutParams(display.getWidth()/2,screenHeight/2-((330*screenHeight)/1280));
        params.setMargins(1,1,1,1);
    }

    @Override
    public int getViewTypeCount() {
        // ListView refuses fewer than one type, which an empty list would give
        return Math.max(1, getCount());
    }
        @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public View getView(int position, View convertView, ViewGroup arg2) {
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) _c
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.simple_list_item_1, null);
            Log.e("Inside", "here--------------------------- In view1");
        } else {
            Log.e("Inside", "here--------------------------- In view2");
        }

        // A new holder is built on every call and stored in the shared field, not on the row, so
        // each row's child views are looked up again every time.
        holder = new ViewHolder();
        holder.name=(TextView)convertView.findViewById(R.id.textView1);
        holder.imageView1=(ImageView)convertView.findViewById(R.id.imageView1);
        holder.Title = (TextView)convertView.findViewById(R.id.textView3);
        holder.name.setText(_data.get(position).name);
        TextView txt=(TextView)convertView.findViewById(R.id.textView2);


        holder.imageView1.setLayoutParams(params);

        holder.name.setTypeface(face);
        holder.Title.setTypeface(face);
        txt.setTypeface(face);

         // Takes the first character of the name; an empty name throws
         // StringIndexOutOfBoundsException here.
         holder.Title.setText(_data.get(position).name.substring(0,1));

        // Positions 0 to 28 use their own index. Positions above 29 use the shared extraColorIndex
        // until it reaches 29, and position 29 sets nothing. In every case the color is then
        // replaced by the one set below, so only the counter's advance lasts.
        if(position<29) {

            holder.imageView1.setBackgroundColor(color1[position]);

        }else{
            if(position>29){
                if(extraColorIndex<29) {
                    holder.imageView1.setBackgroundColor(color1[extraColorIndex]);
                    extraColorIndex ++;
                }

            }

        }

// The color comes from the position, so redrawing a tile keeps its color. Even rows step forward
// through 0 to 28 and wrap. Odd rows step back from 4 down to 0, then from 28.
if(position%2==0){
    // Example: position 60 gives 30 % 29 = 1, so color1[1], the same color as position 2.
    holder.imageView1.setBackgroundColor(color1[position / 2 % 29]);
}else{
    // Example: position 3 gives 3/2 = 1, then 33 - 1 = 32 and 32 % 29 = 3, so color1[3]. Position
    // 11 gives 5, then 28 % 29 = 28.
    holder.imageView1.setBackgroundColor(color1[(33 - position / 2 % 29) % 29]);

}

return  convertView;
    }

    static class ViewHolder {
        TextView name,Title;
        ImageView imageView1;
        }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own type, which stays below getViewTypeCount's value of getCount().
        return position;
    }
}
