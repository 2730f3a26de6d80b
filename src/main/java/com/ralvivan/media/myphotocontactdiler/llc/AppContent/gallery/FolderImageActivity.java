/*
 * Shows the photos of the album chosen in the album list, in a three-column grid. onCreate
 * configures the shared image loader, builds a PhotoListAdapter and fills it from
 * MediaGalleryController.videoAlbumsSorted at index Util.imagePo.
 * PhotoDisplayActivity.selectAlbumData sets that index before it starts this activity. Both the
 * system back button and the on-screen back image start PhotoDisplayActivity again and finish this
 * one. A new banner ad handler is created and shown on every resume.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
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

import java.util.ArrayList;

public class FolderImageActivity extends Activity {
    AdRequestHandler adhandler;
    RecyclerView image;
    /**
     * Static so PhotoListAdapter can write the selected-photo count into it directly when
     * multi-select changes.
     */
    public static TextView selectedIm;
    Context appContext;
    TextView Buckname;
    TextView TotalaImg;
    ImageLoader imageLoader;
    PhotoListAdapter listAdapter;
    ImageView backImageF;
    ImageView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_image);
        // Must run before the adapter is built, because the adapter keeps the imageLoader
        // reference it is given at construction.
        initImageLoader();
        image = (RecyclerView) findViewById(R.id.recycler_album);
        backImageF=(ImageView)findViewById(R.id.backImageF);
        TextView labelGlaryPhotos=(TextView)findViewById(R.id.glaphotos);
       
        labelGlaryPhotos.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Medium.otf"));
        backImageF.setOnClickListener(new FolderBackClickListener());
        // Three columns. PhotoListAdapter sizes each cell to one third of the screen width to
        // match.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(ApplicationLoader.applicationContext, 3);
        image.setLayoutManager(layoutManager);
        listAdapter = new PhotoListAdapter(this,imageLoader);
        image.setAdapter(listAdapter);
        
        // Util.imagePo must be a valid index into the shared album list; otherwise get throws
        // before the adapter is filled.
        ArrayList<MediaGalleryController.PhotoEntry> photos = MediaGalleryController.videoAlbumsSorted.get(Util.imagePo).photos;
        
        	listAdapter.addAll(photos);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // A fresh handler is created on each resume, so the banner is requested again whenever the
        // activity returns to the foreground.
        adhandler = new AdRequestHandler(this);
        adhandler.show_banner();
    }

    /**
     * Initializes the process-wide ImageLoader singleton with a weak-reference memory cache and a
     * 400 ms fade-in, and keeps a reference for the adapter.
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
        // super.onBackPressed already finishes the activity. Starting PhotoDisplayActivity
        // afterwards brings back the album list, because selectAlbumData finished the earlier
        // instance.
        Intent restart = new Intent(getApplicationContext(), PhotoDisplayActivity.class);
        startActivity(restart);
        finish();
    }
    class FolderBackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Intent restart = new Intent(getApplicationContext(), PhotoDisplayActivity.class);
            startActivity(restart);
            finish();
        }
    }
}
