/*
 * Crops a picked image to a square and saves it either as the app background or as one key's
 * photo. onCreate reads the path from Util.selectedImageUri, decodes the image at screen size,
 * rotates it by its EXIF orientation and shows it in the crop view. On Done the cropped bitmap
 * goes to Util.bits. When Util.changeBackl is set, it is written to the ten lock_bg files and
 * MainActivity refreshes its theme; otherwise it is saved as a PNG named by Util.imagename and
 * PhotoThemeActivity reloads it. The keep-screen-on flag set in onCreate is cleared in onDestroy.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ralvivan.media.myphotocontactdiler.llc.R;
import com.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CropImageActivity extends Activity  {

	Bitmap bmp;
	int screenWidth;
	private DisplayMetrics metrics;
	int screenHeight;
	Button btnDone;
	CropImageView cropImageView;
	/**
	 * Names of the ten background files; allThemeApply writes all of them, while saveBitmapImage
	 * writes only the first.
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
	Uri selectedImageUri;
	SharedPreferences pref;
	int theme;
	static Context appContext;
	/**
	 * Static and set in onCreate; saveBitmapImage and allThemeApply build their folder path from
	 * it, so onCreate must have run first.
	 */
	static String packageName;
	String ImagePath;
	LinearLayout all;
	String intrestialid;
	boolean iscrop;
	Boolean isFromCrop =false;
	private File mFileTemp;



	@Override
	public void onBackPressed() {
	    finish();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.lay_crop_image);
		 findById();
			theme = PreferenceManager
					.getDefaultSharedPreferences(getApplicationContext()).getInt("lock_theme", 0);
		metrics = getApplicationContext().getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		packageName = getPackageName();

		 // The URI's string form is treated as a plain file path, both for reading EXIF data and
		 // for decoding.
		 String path = Util.selectedImageUri.toString();
		ExifInterface ei = null;
		try {
			ei = new ExifInterface(path);
		} catch (Exception e1) {
		}
		// When the tag is absent, ORIENTATION_UNDEFINED is read and passed on to rotateBitmapnew.
		int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
				ExifInterface.ORIENTATION_UNDEFINED);

		// The screen height and width are passed to BitmapCompression for decoding, and the result
		// is then rotated by the EXIF value.
		bmp = BitmapCompression.decodeFile(new File(path), screenHeight, screenWidth);
		bmp = BitmapCompression.rotateBitmapnew(bmp, orientation);
		cropImageView.setImageBitmap(bmp);

		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {

	        super.onResume();
	    }

	void findById() {

		cropImageView = (CropImageView) findViewById(R.id.cropImageView);
		// A fixed 5:5 aspect ratio locks the crop box to a square.
		cropImageView.setFixedAspectRatio(true);
		cropImageView.setAspectRatio(5, 5);
		ImageView backBtn = (ImageView) findViewById(R.id.imageView1);
		backBtn.setOnClickListener(new BackClickListener());
		btnDone = (Button) findViewById(R.id.btnDone);
		btnDone.setOnClickListener(new DoneClickListener());
	}


	public static File saveBitmapImage(Bitmap bitmap) {

		// The folder is Android/data/<package>/Background on external storage, created when
		// missing.
		File dir = new File(Environment.getExternalStorageDirectory()
		+ "/Android/data/" + packageName + "/Background");
		if (!dir.exists()) {

			dir.mkdirs();
		}
		File f = new File(dir, TEMP_FILE_NAME);
		// Any existing file is deleted and rewritten; on a write error the trace is printed and
		// the File is still returned.
		if (f.exists()) {

			f.delete();
		}
		try (FileOutputStream out = new FileOutputStream(f)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
			out.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return f;
	}



	/**
	 * Writes the same bitmap to lock_bg.jpg through lock_bg9.jpg. If one write throws, the rest
	 * are skipped and false is returned, so files already written keep the new image.
	 */
	public boolean allThemeApply(Bitmap bitmap) {
		try {
			// Uses the same Background folder as saveBitmapImage.
			File dir = new File(Environment.getExternalStorageDirectory()
			+ "/Android/data/" + packageName + "/Background");
			if (!dir.exists()) {
				dir.mkdirs();
			}
			File f = new File(dir, TEMP_FILE_NAME);
			File f1 = new File(dir, TEMP_FILE_NAME1);
			File f2 = new File(dir, TEMP_FILE_NAME2);
			File f3 = new File(dir, TEMP_FILE_NAME3);
			File f4 = new File(dir, TEMP_FILE_NAME4);
			File f5 = new File(dir, TEMP_FILE_NAME5);
			File f6 = new File(dir, TEMP_FILE_NAME6);
			File f7 = new File(dir, TEMP_FILE_NAME7);
			File f8 = new File(dir, TEMP_FILE_NAME8);
			File f9 = new File(dir, TEMP_FILE_NAME9);


			// Each file gets its own stream, is compressed at JPEG quality 70, and is closed
			// before the next one opens.
			FileOutputStream out = new FileOutputStream(f);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
			out.flush();
			out.close();
			OutputStream fOut1 = new FileOutputStream(f1);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fOut1);
			fOut1.flush();
			fOut1.close();

			OutputStream fOut2 = new FileOutputStream(f2);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fOut2);
			fOut2.flush();
			fOut2.close();

			OutputStream fOut3 = new FileOutputStream(f3);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fOut3);
			fOut3.flush();
			fOut3.close();

			OutputStream fOut4 = new FileOutputStream(f4);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fOut4);
			fOut4.flush();
			fOut4.close();

			OutputStream fOut5 = new FileOutputStream(f5);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fOut5);
			fOut5.flush();
			fOut5.close();

			OutputStream fOut6 = new FileOutputStream(f6);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fOut6);
			fOut6.flush();
			fOut6.close();

			OutputStream fOut7 = new FileOutputStream(f7);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fOut7);
			fOut7.flush();
			fOut7.close();

			OutputStream fOut8 = new FileOutputStream(f8);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fOut8);
			fOut8.flush();
			fOut8.close();

			OutputStream fOut9 = new FileOutputStream(f9);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fOut9);
			fOut9.flush();
			fOut9.close();
			return true;
		} catch (Exception e) {
			return false;
		}

	}
	class DoneClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			try {
				// The cropped bitmap is kept in Util.bits, which savephoto later reads and
				// replaces.
				Util.bits = cropImageView.getCroppedImage();
				// Util.changeBackl chooses the background path over the key-photo path. The settings
				// background row sets it; a photo-theme key tap and this crop clear it.
				if(Util.changeBackl){
			   // A failed write is thrown so the catch below shows the error toast; the screen
			   // then stays open with changeBackl still set.
			   if (!allThemeApply(Util.bits))
				   throw new IOException("Background not written");
			   Util.changeBackl = false;
			   MainActivity.checkTheme();
				finish();
				}else{
				// savephoto reports its own errors, so PhotoThemeActivity.setimage and finish run
				// even when the save failed.
				savephoto(Util.imagename);
				PhotoThemeActivity.setimage();
				finish();}

			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Error While Saveing Image", 2000).show();
			}
		}
}
	class BackClickListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// Clears the keep-screen-on flag added in onCreate.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
	}

	private void savephoto(String name){
		// Key photos go in the package folder itself as <name>.png, not in the Background
		// subfolder.
		File root = new File(Environment.getExternalStorageDirectory()
				+ "/Android/data/"
				+ getApplicationContext().getPackageName());
		root.mkdirs();
		File imagePath = new File(root, name + ".png" );
		if (imagePath.exists())
		{
			imagePath.delete();
		}
		try (FileOutputStream fos = new FileOutputStream(imagePath)) {
			// Util.bits is replaced by the 500-wide copy, so later readers see the resized image;
			// PNG is lossless and ignores the quality value of 100.
			Util.bits = getResizedBitmap(Util.bits, 500);
			Util.bits.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
		}
		catch (Exception e1)
		{
			e1.printStackTrace();
			Toast.makeText(getApplicationContext(), "Error While Saveing Image", 2000).show();
		}

	}
	/**
	 * Scales to newWidth while keeping the aspect ratio: 1000x800 gives a ratio of 1.25 and a
	 * 500x400 result. Any bitmap with positive sides takes the first branch.
	 */
	public Bitmap getResizedBitmap(Bitmap bm, int newWidth) {
		int width = bm.getWidth();
		int height = bm.getHeight();
		float ratioBitmap = (float) width / height;
		int newHeight;
		if(ratioBitmap > 0){
			newHeight = (int) (newWidth/ratioBitmap);
		} else {
			newHeight = newWidth;
			newWidth = (int) (newWidth*ratioBitmap);
		}
		return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
	}

	}
