/*
 * Shows a grid of the images in the app's "set" asset folder and, when one is tapped, decodes it
 * and writes it as JPEG to ten files on external storage, then closes. onCreate lists the folder
 * into the static files array and listPath, hands listPath to GridViewAdapter, and wires the grid
 * and back-image click listeners. onResume requests a banner through AdRequestHandler each time
 * the screen returns. A grid position indexes files directly, so both lists must keep the same
 * order. allThemeApply builds its path from packageName, which onCreate sets.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvivan.media.myphotocontactdiler.llc.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DefaultBackground extends Activity {

    /**
     * The ten names allThemeApply writes to. Each has a leading slash, but as a child of the
     * Background directory it still resolves to a file inside that directory.
     */
    public static final String TEMP_FILE_NAME = "/lock_bg.jpg";
    public static final String TEMP_FILE_NAME1 = "/lock_bg1.jpg";
    public static final String TEMP_FILE_NAME2 = "/lock_bg2.jpg";
    public static final String TEMP_FILE_NAME3 = "/lock_bg3.jpg";
    public static final String TEMP_FILE_NAME4 = "/lock_bg4.jpg";
    public static final String TEMP_FILE_NAME5 = "/lock_bg5.jpg";
    public static final String TEMP_FILE_NAME6 = "/lock_bg6.jpg";
    public static final String TEMP_FILE_NAME7 = "/lock_bg7.jpg";
    public static final String TEMP_FILE_NAME8 = "/lock_bg8.jpg";
    public static final String TEMP_FILE_NAME9 = "/lock_bg9.jpg";
    GridView gridView;
    ImageView db_back;
    GridViewAdapter adp;
    Context context;

    static String packageName;
    private DisplayMetrics metrics;
    int screenWidth, screenHeight;
    AssetManager assetManager;
    String[] names;

    LockThemeAdapter customGridAdapter;
    AdRequestHandler adhandler;
    int theme;
    /**
     * These are static, so every instance shares them. listPath holds "set/" plus each entry of
     * files in the same order, so listPath entry n and files[n] name the same asset.
     */
    static ArrayList<String> listPath;
    static String[] files;
    Bitmap bmp;

    boolean FaceDownOnOff;
    SensorManager sensorManager;
    Sensor sensor;

    AssetManager asset;
    SharedPreferences mSharedPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_background);

        mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        FaceDownOnOff = mSharedPreference.getBoolean("faceDownAction", false);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        theme = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("lock_theme", 0);

        metrics = getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        TextView txtTitle = (TextView) findViewById(R.id.textView1);
        assetManager = getResources().getAssets();
        txtTitle.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Medium.otf"));

        packageName = getPackageName();
        asset = getAssets();
        gridView = (GridView) findViewById(R.id.dbPic);

        try {
            // If listing throws, the empty catch leaves files and listPath as they were. On a
            // first run both stay null, so the adapter step below is skipped and the grid has no
            // adapter.
            files = assetManager.list("set");

            listPath = new ArrayList<String>();

            for (String s : files) {
                listPath.add("set" + File.separator + s);
            }
        } catch (Exception e) {

        }

        try {
            if (listPath != null) {
                // GridViewAdapter.getView inflates activity_img itself rather than using the
                // layout id passed here; both name the same layout.
                adp = new GridViewAdapter(getApplicationContext(), R.layout.activity_img, listPath);
                gridView.setAdapter(adp);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }


        gridView.setOnItemClickListener(new GridItemClickListener());

        db_back = (ImageView) findViewById(R.id.db_back);
        db_back.setOnClickListener(new BackClickListener());


    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new handler is made on every resume, so the banner is requested again after returning
        // from another screen.
        adhandler = new AdRequestHandler(this);
        adhandler.show_banner();

    }

    /**
     * Returns the names in the "background" asset folder; a failure to list reaches the caller as
     * IOException.
     */
    private String[] getImage() throws IOException {

        return getAssets().list("background");


    }

    class GridItemClickListener implements android.widget.AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String f = files[position];
            boolean applied = false;
            // If the asset bytes cannot be decoded, decodeStream returns null, the first compress
            // call in allThemeApply throws, and it returns false. The try-with-resources closes
            // the asset stream before finish runs.
            try (InputStream in = assetManager.open("set/" + f)) {
                // checkTheme runs only after all the files are written. If the asset cannot be
                // opened or a file is not written, it is skipped, and the toast tells of the error.
                applied = allThemeApply(BitmapFactory.decodeStream(in));
                if (applied)
                    MainActivity.checkTheme();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The activity finishes whether or not the image was applied. The toast uses the
            // application context, so it can still show after finish.
            finish();

            Toast.makeText(getApplicationContext(), applied ? "Apply" : "Error While Saveing Image", 2000).show();
        }
    }

    /**
     * Closes the screen without writing anything.
     */
    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            finish();
        }
    }

    /**
     * Writes the same bitmap as JPEG at quality 70 to all ten file names under <external
     * storage>/Android/data/<package>/Background, creating the directory if needed. Returns
     * whether all ten were written.
     */
    public boolean allThemeApply(Bitmap bitmap) {
        try {
            // packageName is the static value set in onCreate. For a package named a.b, the
            // directory is <external storage>/Android/data/a.b/Background.
            File file = new File(Environment.getExternalStorageDirectory()
                    + "/Android/data/" + packageName + "/Background");

            if (!file.exists()) {
                // The result of mkdirs is not read. If the directory is still missing, the first
                // FileOutputStream throws and the method returns false.
                file.mkdirs();
            }

            File temp_file = new File(file, TEMP_FILE_NAME);
            File temp_file1 = new File(file, TEMP_FILE_NAME1);
            File temp_file2 = new File(file, TEMP_FILE_NAME2);
            File temp_file3 = new File(file, TEMP_FILE_NAME3);
            File temp_file4 = new File(file, TEMP_FILE_NAME4);
            File temp_file5 = new File(file, TEMP_FILE_NAME5);
            File temp_file6 = new File(file, TEMP_FILE_NAME6);
            File temp_file7 = new File(file, TEMP_FILE_NAME7);
            File temp_file8 = new File(file, TEMP_FILE_NAME8);
            File temp_file9 = new File(file, TEMP_FILE_NAME9);

            // Each file is opened, then compressed into and closed in turn. Any exception ends the
            // whole sequence and false is returned: files written before it keep the new image,
            // and later ones keep their old content.
            OutputStream out = new FileOutputStream(temp_file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
            out.flush();
            out.close();

            OutputStream out1 = new FileOutputStream(temp_file1);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out1);
            out1.flush();
            out1.close();

            OutputStream out2 = new FileOutputStream(temp_file2);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out2);
            out2.flush();
            out2.close();

            OutputStream out3 = new FileOutputStream(temp_file3);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out3);
            out3.flush();
            out3.close();

            OutputStream out4 = new FileOutputStream(temp_file4);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out4);
            out4.flush();
            out4.close();

            OutputStream out5 = new FileOutputStream(temp_file5);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out5);
            out5.flush();
            out5.close();

            OutputStream out6 = new FileOutputStream(temp_file6);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out6);
            out6.flush();
            out6.close();

            OutputStream out7 = new FileOutputStream(temp_file7);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out7);
            out7.flush();
            out7.close();

            OutputStream out8 = new FileOutputStream(temp_file8);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out8);
            out8.flush();
            out8.close();

            OutputStream out9 = new FileOutputStream(temp_file9);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out9);
            out9.flush();
            out9.close();
            return true;
        } catch (Exception e) {
            // A null bitmap's NullPointerException and any IOException from opening, writing or
            // closing all end up here.
            return false;
        }

    }

    @Override
    public void onBackPressed() {
        // By default, super.onBackPressed already finishes the activity; the finish call after it
        // has the same effect.
        super.onBackPressed();
        finish();
    }
}
