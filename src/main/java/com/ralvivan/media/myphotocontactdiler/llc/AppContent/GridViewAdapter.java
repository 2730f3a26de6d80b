package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralvivan.media.myphotocontactdiler.llc.R;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

class GridViewAdapter extends BaseAdapter {

    Context context;
    /**
     * Paths relative to the assets root, such as "set/" plus a file name; the list's size and
     * order define the grid.
     */
    private ArrayList<String> griRowItems;
    /**
     * A single holder shared by all getView calls.
     */
    ViewHolder holder;
    int layoutResourceId;
    DisplayImageOptions options;
    ImageLoader imageLoader;
    LayoutInflater vi;
    String imageUrls[];
    ArrayList<String> imagePath;
    Bitmap bm;

    int screenWidth, screenHeight;
    FrameLayout.LayoutParams  params = new FrameLayout.LayoutParams(screenWidth/2-((15*screenWidth)/720),screenHeight/2-(screenHeight*230/1280));

    @SuppressLint("NewApi")
    public GridViewAdapter(Context context, int layoutResourceId,
                           ArrayList<String> gridRowItems) {
        this.context = context;
        this.griRowItems = gridRowItems;
        this.layoutResourceId = layoutResourceId;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        screenWidth = size.x;
        screenHeight = size.y;

            params.setMargins(1, 1, 1, 1);
        initImageLoader(context);
        // The 0 arguments mean no placeholder image while loading, for an empty URI or on failure.
        // Decoded images are cached in memory and on disk, EXIF orientation is applied, and large
        // images are subsampled by a power of two to fit the view.
        options = new DisplayImageOptions.Builder().showImageOnLoading(0)
                .showImageForEmptyUri(0).showImageOnFail(0).cacheInMemory(true)
                .cacheOnDisc(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).build();

    }

    public int getCount() {
        // Requires a non-null list; DefaultBackground only builds this adapter once listPath is
        // set.
        return griRowItems.size();
    }

    public Object getItem(int position) {
        return griRowItems.get(position);
    }

    public long getItemId(int position) {
        // The position serves as the id.
        return position;
    }

    @SuppressLint("WrongConstant")
	@Override
    public View getView( int position, View view, ViewGroup parent) {
        vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Only a newly inflated view creates a holder. A recycled view reuses whatever holder the
        // field already holds, and that holder's imageView is re-pointed below.
        if (view == null) {
            view = vi.inflate(R.layout.activity_img, parent, false);
            holder = new ViewHolder();
        }
            holder.imageView = (ImageView) view.findViewById(R.id.image123);

            // The load runs off the main thread, and the image appears in the view once decoding
            // finishes.
            ImageLoader.getInstance().displayImage("assets://" + griRowItems.get(position), holder.imageView, options);

        return view;
    }

    /**
     * Callbacks attached by lazyLoading; all three bodies are empty.
     */
    class LoadingListener extends SimpleImageLoadingListener {
        @Override
        public void onLoadingStarted(String imageUri, View view) {

        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

        }
    }

    class ProgressListener implements ImageLoadingProgressListener {
        @Override
        public void onProgressUpdate(String imageUri, View view, int current, int total) {
        }
    }

    /**
     * Loads url into imageView with the given loader and options, attaching a LoadingListener and
     * a ProgressListener.
     */
    public void lazyLoading(ImageLoader imageLoader, String url,
							ImageView imageView, DisplayImageOptions options) {



        imageLoader.displayImage(url, imageView, options, new LoadingListener(),
                new ProgressListener());
    }

    public static void initImageLoader(Context context) {
        // Loader threads run at NORM_PRIORITY - 2, which is 3. Only one decoded size per image URI
        // is kept in memory. Disk files are named by the MD5 of the URI, capped at 50 * 1024 *
        // 1024 = 52,428,800 bytes. LIFO order loads the newest requests first, often the cells
        // just scrolled into view.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .discCacheSize(50 * 1024 * 1024) // 50 Mb
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }

    /**
     * Holds a cell's ImageView between getView calls.
     */
    static class ViewHolder {
        ImageView imageView;
        DisplayImageOptions options;

    }
}
