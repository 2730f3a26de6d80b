/*
 * Shows an album's photos as grid cells with checkboxes and turns checkbox changes into either a
 * single pick that opens cropping or a multi-selection kept in static Util fields.
 * Util.isMaxSelect chooses the mode. When it is false, checking a photo stores its URI in
 * Util.selectedImageUri, starts CropImageActivity and finishes the host, so the context must be an
 * Activity. When it is true, URIs collect in Util.uri up to 10, and the count shown in
 * FolderImageActivity.selectedIm is updated. The entry list is static and is replaced by addAll.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralvivan.media.myphotocontactdiler.llc.AppContent.CropImageActivity;
import com.ralvivan.media.myphotocontactdiler.llc.AppContent.Util;
import com.ralvivan.media.myphotocontactdiler.llc.AppContent.media.AndroidUtilites;
import com.ralvivan.media.myphotocontactdiler.llc.AppContent.media.ApplicationLoader;
import com.ralvivan.media.myphotocontactdiler.llc.AppContent.media.MediaGalleryController;
import com.ralvivan.media.myphotocontactdiler.llc.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class PhotoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    int VIEW_TYPE = 0;

    CellFeedViewHolder cellFeedViewHolder = null;
    int queuedIndex = 0;
    int queuedCount;
    int itemCount = 0;
    static boolean isActionMultiplePick;

    ImageLoader imageLoader;
    Context acontext;

    /**
     * Static, so it is shared by all instances: addAll on any adapter replaces the list that every
     * instance reads.
     */
    public static ArrayList<MediaGalleryController.PhotoEntry> videoAlbumsSorted = new ArrayList<>();

    public PhotoListAdapter(Context context, ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        acontext = context;
    }

    public void addAll(ArrayList<MediaGalleryController.PhotoEntry> stringList) {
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        final PhotoListAdapter.CellFeedViewHolder holder=(PhotoListAdapter.CellFeedViewHolder)holder1;
        bindGridFeedItem(position, holder);

        // Detaches the old listener before restoring the box state. Otherwise setChecked on a
        // recycled checkbox would fire the previous position's listener and change its selection.
        holder.imgQueueMultiSelected.setOnCheckedChangeListener(null);
        holder.imgQueueMultiSelected.setChecked(videoAlbumsSorted.get(position).isSelected());

        // Bind the click
        holder.imgQueueMultiSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @SuppressLint("WrongConstant")
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The flag is updated at the holder's current adapter position, while the URI
                // comes from the position captured when the row was bound.
                videoAlbumsSorted.get(holder.getAdapterPosition()).setSelected(isChecked);
                Uri uri = Uri.parse(videoAlbumsSorted.get(position).path);
                if(isChecked){
                    // Single-pick mode: the URI is handed over through Util.selectedImageUri, and
                    // Util.cropImage is set before CropImageActivity starts.
                    if (!Util.isMaxSelect) {
                        Util.selectedImageUri =uri;

                            Intent intent = new Intent(acontext, CropImageActivity.class);

                            intent.putExtra("isFromMain", true);
                            intent.putExtra("camera", "gallery");
                            Util.cropImage = true;
                            acontext.startActivity(intent);
                            ((Activity) acontext).finish();

                    } else {
                        // Caps multi-select at 10 URIs. When selectionCount has already reached
                        // 10, the entry's selected flag is reset to false and its box unchecked.
                        if (Util.selectionCount < 10) {

                            // Multi-select with room left: records the URI, increments both
                            // selectionCount and selected, and shows the new selected count in the
                            // folder screen.
                            Util.uri.add(uri);
                            Util.selectionCount += 1;
                                Toast.makeText(acontext, "Maximum ckecked", 2000).show();
                                Util.selected +=1;
                                FolderImageActivity.selectedIm.setText(String.valueOf(Util.selected));

                        }else{
                            Toast.makeText(acontext, "Maximum Select limit" + Util.selectionCount, 2000).show();

                            // At the limit of 10, the flag and the box are reverted.
                            // setChecked(false) re-enters this listener with isChecked false, and
                            // in multi mode that changes the counters only if Util.uri contains
                            // the URI.
                            videoAlbumsSorted.get(holder.getAdapterPosition()).setSelected(false);
                            buttonView.setChecked(false);
                        }


                    }
                }else {
                    // In single-pick mode, unchecking decrements Util.selected and removes the URI
                    // without checking whether it was added.
                    if (!Util.isMaxSelect) {
                        Util.selected -=1;
                        Util.uri.remove(uri);
                        }else {
                            // The counters are decremented only when the URI is present, so
                            // unchecking an entry that was never counted changes nothing.
                            if(Util.uri.contains(uri)) {
                                Toast.makeText(acontext, "Maximum Unckeckedt", 2000).show();
                                Util.uri.remove(uri);
                                Util.selectionCount -= 1;
                                Util.selected--;
                                FolderImageActivity.selectedIm.setText(String.valueOf(Util.selected));
                            }

                    }

                }

        }    });




    }

    /**
     * Glide loads the thumbnail path center-cropped, showing the launcher icon until the image
     * arrives. The position tag goes on the checkbox.
     */
    private void bindGridFeedItem(int position, final CellFeedViewHolder holder) {
        Glide.with(acontext).asBitmap().load(videoAlbumsSorted.get(position).thumbPath)
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.ic_launcher)).into(holder.ivPhoto);

        holder.imgQueueMultiSelected.setTag(position);

    }


    @SuppressLint("InlinedApi")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        try {
            if (viewType == 0) {
                v = LayoutInflater.from(ApplicationLoader.applicationContext).inflate(R.layout.row_video_grid, parent, false);
                cellFeedViewHolder = new CellFeedViewHolder(v);
                cellFeedViewHolder.flGridCell = (FrameLayout) v.findViewById(R.id.flGridCell);
                // Sets the cell height to one third of the screen width so cells in the
                // three-column grid come out about square; for example, a 1080 px wide screen
                // gives cells 360 px tall.
                cellFeedViewHolder.flGridCell.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AndroidUtilites.getScreenWidth() / 3));
                cellFeedViewHolder.ivPhoto = (ImageView) v.findViewById(R.id.ivPhoto);
                cellFeedViewHolder.imgQueueMultiSelected = (CheckBox) v.findViewById(R.id.checkBox1);
                // The registered onClick is empty. Selection is handled by the check-change
                // listener set in onBindViewHolder.
                cellFeedViewHolder.imgQueueMultiSelected.setOnClickListener(this);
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

    @SuppressLint("ShowToast")
    @Override
    public void onClick(View v) {
    }

    /**
     * The constructor sets no fields; onCreateViewHolder assigns the views after inflation.
     */
    public static class CellFeedViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        FrameLayout flGridCell;
        CheckBox imgQueueMultiSelected;
        TextView selectedIm;

        public CellFeedViewHolder(View view) {
            super(view);

        }
    }


}
