/*
 * Shows one row per album entry in a RecyclerView, with the cover thumbnail, the bucket name and a
 * photo count that is queried from MediaStore each time the row is bound. Callers fill it through
 * addAll, which replaces the list and refreshes the view. onCreateViewHolder inflates each row and
 * registers the adapter as the click listener of the row layout, and bindGridFeedItem tags that
 * layout with its position. onClick reads the tag back to find the album and passes its index,
 * name, stored count and cover path to the hosting PhotoDisplayActivity, so the adapter must be
 * created with that activity as its context.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent.gallery;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvivan.media.myphotocontactdiler.llc.AppContent.Util;
import com.ralvivan.media.myphotocontactdiler.llc.AppContent.media.ApplicationLoader;
import com.ralvivan.media.myphotocontactdiler.llc.AppContent.media.MediaGalleryController;
import com.ralvivan.media.myphotocontactdiler.llc.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

public class AlbumListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Every position reports this type, and onCreateViewHolder builds a row only when the type is
     * 0.
     */
    int VIEW_TYPE = 0;

    int albumIndex,albumPhotoCount;

    /**
     * Holds the holder most recently built by onCreateViewHolder. It is returned unchanged when
     * inflation fails, and onClick reads its count label.
     */
    CellFeedViewHolder cellFeedViewHolder = null;
    int itemCount = 0;
    Context acontext;

    private ArrayList<MediaGalleryController.AlbumEntry> videoAlbumsSorted = new ArrayList<>();
    ImageLoader imageLoader;

    /**
     * Used to load the row font from the app's assets on every bind.
     */
    AssetManager assest;
    public AlbumListAdapter(Context context, ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        acontext = context;
        assest = acontext.getAssets();
        Log.e("fsdfsdf",""+imageLoader);
    }

    /**
     * Replaces the contents instead of appending. Entries are copied into the adapter's own list,
     * so later changes to the caller's list don't appear until addAll is called again.
     */
    public void addAll(ArrayList<MediaGalleryController.AlbumEntry> stringList) {
        videoAlbumsSorted.clear();
        videoAlbumsSorted.addAll(stringList);
        itemCount = videoAlbumsSorted.size();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videoAlbumsSorted.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        bindGridFeedItem(position, (CellFeedViewHolder) holder);


    }

    private void bindGridFeedItem(int position, final CellFeedViewHolder holder) {
        // Images stay transparent while loading, are cached in memory and on disk, follow EXIF
        // orientation and are downsampled by powers of two. RGB_565 uses 2 bytes per pixel instead
        // of 4.
        DisplayImageOptions imgOpt = new DisplayImageOptions.Builder()
                .showImageOnLoading(android.R.color.transparent)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true).
                imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).
                bitmapConfig(Bitmap.Config.RGB_565).
                build();

        imageLoader.displayImage(String.valueOf(videoAlbumsSorted.get(position).coverPhoto.thumbPath), holder.ivPhoto, imgOpt);
        // Runs a MediaStore query for every bind, so a row's count reflects the store at the time
        // it scrolls into view.
        int count  =photoCountByAlbum(videoAlbumsSorted.get(position).bucketName);
        // Stores the count on the entry so onClick can forward it through getI without running the
        // query again.
        videoAlbumsSorted.get(position).setI(count);
        holder.tvBucketName.setText(videoAlbumsSorted.get(position).bucketName);
        holder.tvBucketName.setTypeface(Typeface.createFromAsset(assest, "fonts/AvenirLTStd-Medium.otf"));
        // The position tag is the only link onClick has from the tapped view back to its list
        // entry.
        holder.ll_album.setTag(position);
        holder.numberOfimage.setText(String.valueOf(count));
        // For the "All Photos" entry, the shown count is replaced by Util.AllP instead of the
        // per-bucket query result.
        if(videoAlbumsSorted.get(position).bucketName == "All Photos"){
                holder.numberOfimage.setText(String.valueOf(Util.AllP));
            }
        // Alternates backgrounds: positions 0, 2 and 4 get list_thumb_1, while positions 1, 3 and
        // 5 get list_thumb_2.
        if(position%2==0)
            holder.ll_album.setBackgroundDrawable(acontext.getResources().getDrawable(R.drawable.list_thumb_1));
        else
            holder.ll_album.setBackgroundDrawable(acontext.getResources().getDrawable(R.drawable.list_thumb_2));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;
        try {
            if (viewType == 0) {
                // Inflates with the application context. Only the inner linear layout gets the
                // click listener, so taps elsewhere in the row do nothing.
                v = LayoutInflater.from(ApplicationLoader.applicationContext).inflate(R.layout.item_album_list, parent, false);
                cellFeedViewHolder = new CellFeedViewHolder(v);
                cellFeedViewHolder.ivPhoto = (ImageView) v.findViewById(R.id.iv_coverphoto);
                cellFeedViewHolder.tvBucketName = (TextView) v.findViewById(R.id.tv_bucketname);
                cellFeedViewHolder.numberOfimage=(TextView) v.findViewById(R.id.tv_imae);
                cellFeedViewHolder.ll_album=(LinearLayout)v.findViewById(R.id.linear);
                cellFeedViewHolder.ll_album.setOnClickListener(this);

                return cellFeedViewHolder;
            }

        } catch (Exception e) {
        }

        return cellFeedViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE;
    }
    @Override
    public void onClick(View v) {

        int i = v.getId();

    // Parses the count label of the holder stored in cellFeedViewHolder into albumPhotoCount.
    albumPhotoCount = Integer.parseInt(cellFeedViewHolder.numberOfimage.getText().toString());
     // Only taps on the row layout continue. The tag is parsed back into a position, which indexes
     // the list, and the context is cast to PhotoDisplayActivity.
     if (i == R.id.linear) {

            ((PhotoDisplayActivity)acontext).selectAlbumData(Integer.parseInt(String.valueOf(v.getTag())),
                    videoAlbumsSorted.get(Integer.parseInt(String.valueOf(v.getTag()))).bucketName,videoAlbumsSorted.get(Integer.parseInt(String.valueOf(v.getTag()))).getI(),videoAlbumsSorted.get(Integer.parseInt(String.valueOf(v.getTag()))).coverPhoto.thumbPath);

        }

    }

    /**
     * Counts the external images whose BUCKET_DISPLAY_NAME equals bucketName. A null cursor or any
     * exception leaves the result at 0.
     */
    private int photoCountByAlbum(String bucketName) {
        int cursorCount = 0;
        try {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?";
            String[] selectionArgs = {bucketName};
            String orderBy = MediaStore.Images.Media.DATE_TAKEN + " DESC";

            Cursor cursor = acontext.getContentResolver().query(uri, null, selection, selectionArgs, orderBy);
            cursorCount = cursor.getCount();
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cursorCount;
    }
    /**
     * The constructor sets no fields; onCreateViewHolder assigns all four views after inflation.
     */
    public static class CellFeedViewHolder extends RecyclerView.ViewHolder{
        ImageView ivPhoto;
        TextView tvBucketName;
        TextView numberOfimage;
        LinearLayout ll_album;

        public CellFeedViewHolder(View view) {
            super(view);

        }
    }


}
