/*
 * Lists the device's photo albums in a single-column GridRecyclerView backed by AlbumListAdapter
 * and filled from MediaGalleryController.videoAlbumsSorted. onCreate configures the ImageLoader
 * singleton before it builds the adapter, since the adapter keeps the loader reference it
 * receives. When a row is tapped, the adapter calls selectAlbumData. That method stores the
 * album's index, name, count and cover in static Util fields and opens FolderImageActivity, which
 * reads the index back. Both back paths simply finish this activity.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvivan.media.myphotocontactdiler.llc.AppContent.AdRequestHandler;
import com.ralvivan.media.myphotocontactdiler.llc.AppContent.Util;
import com.ralvivan.media.myphotocontactdiler.llc.AppContent.media.ApplicationLoader;
import com.ralvivan.media.myphotocontactdiler.llc.AppContent.media.MediaGalleryController;
import com.ralvivan.media.myphotocontactdiler.llc.R;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class PhotoDisplayActivity extends Activity {
    static int displayIndex;
    ImageLoader imageLoader;
    ImageView backImage;

    AdRequestHandler adhandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_photo);

        backImage = (ImageView) findViewById(R.id.backImage);
        TextView albumTitle=(TextView)findViewById(R.id.album);
        albumTitle.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Medium.otf"));
        // The loader must exist before initRecyclerViewAlbum passes it to the adapter.
        initImageLoader();
        initRecyclerViewAlbum();
        backImage.setOnClickListener(new DisplayBackClickListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        adhandler = new AdRequestHandler(this);
        adhandler.show_banner();
    }

    @SuppressLint("WrongConstant")
    private void initRecyclerViewAlbum() {
        // The layout view must be a GridRecyclerView. Its setLayoutManager throws
        // ClassCastException for anything but a GridLayoutManager, which is why a one-span grid is
        // used to make a plain list.
        GridRecyclerView albumGallery = (GridRecyclerView) findViewById(R.id.recycler_album);
        albumGallery.setVisibility(View.VISIBLE);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(ApplicationLoader.applicationContext, 1);
        albumGallery.setLayoutManager(layoutManager);
        AlbumListAdapter albumListAdapter = new AlbumListAdapter(this, imageLoader);
        albumGallery.setAdapter(albumListAdapter);
        // Passes the shared static album list. The adapter copies the entries into its own list.
        albumListAdapter.addAll(MediaGalleryController.videoAlbumsSorted);

    }

    /**
     * Called by AlbumListAdapter when a row is tapped. The Util fields must be set before
     * startActivity, because FolderImageActivity reads Util.imagePo in onCreate.
     */
    public void selectAlbumData(int albumIndex, String bucketName, int totalImage, Uri coverUri) {
        Intent folderimage=new Intent(this,FolderImageActivity.class);
        Util.imagePo=albumIndex;
        Util.buckname1=bucketName;
        Util.totalimg=totalImage;
        Util.imgPath=coverUri;
        startActivity(folderimage);
        // Removing this instance is why FolderImageActivity's back navigation starts a new
        // PhotoDisplayActivity.
        finish();
    }



    /**
     * Uses the same configuration as FolderImageActivity: RGB_565 bitmaps, memory and disk
     * caching, a weak memory cache and a 400 ms fade-in.
     */
    private void initImageLoader() {
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()

                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(400))
                .build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .memoryCache(new WeakMemoryCache())
                .defaultDisplayImageOptions(defaultOptions)
                .build();
        this.imageLoader = ImageLoader.getInstance();
        this.imageLoader.init(config);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    class DisplayBackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            PhotoDisplayActivity.this.finish();
        }
    }
}
