/*
 * Shows a twelve-key dial pad (digits, star and hash) as shaped photo tiles, and lets the user set
 * a photo for each key and apply the shape as the app theme. onCreate reads the themeSelector
 * extra and picks a mask, a fallback image and a background for the shape. It then builds one
 * external-storage PNG path per key with a theme-specific prefix. setimage fills each tile from
 * its PNG when the file exists and from the fallback image when it does not. Tapping a tile
 * records that key's file stem in Util.imagename and opens PhotoDisplayActivity, while the apply
 * button stores a theme number in default shared preferences and calls MainActivity.checkTheme.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvivan.media.myphotocontactdiler.llc.AppContent.gallery.PhotoDisplayActivity;
import com.ralvivan.media.myphotocontactdiler.llc.R;

import java.io.File;

public class PhotoThemeActivity extends Activity{
	
	/**
	 * Static tile views, one per key. Each onCreate replaces them, so the static setimage works on
	 * the views of the most recently created instance of this screen.
	 */
	static PanZoomViewDraw zero,one,two,three,four,five,six,seven,eight,nine,star, hash;
	/**
	 * Text labels paired with the tiles; onCreate sets each one to "+" before any tile image is
	 * loaded.
	 */
	TextView txt_zero,txt_one,txt_two,txt_three,txt_four,txt_five,txt_six,txt_seven,txt_eight,txt_nine,txt_star,txt_hash;
	DisplayMetrics displayMetrics;
	/**
	 * Holds the result of each decode in setimage. Each key that has a file overwrites it, so
	 * afterwards it holds the bitmap of the last key in zero-to-hash order whose PNG existed.
	 */
	static Bitmap loadedBitmap;
	/**
	 * Shape image shown on any tile whose PNG is missing. It is static because setimage is static
	 * and reads it directly.
	 */
	static Bitmap fallbackMask;
	/**
	 * Mask chosen per theme and given to every tile through setMask. For hexa and hart, its
	 * decoded pixel size also becomes the size of every tile.
	 */
	Bitmap mask;	
	/**
	 * Container whose background drawable changes with the chosen theme.
	 */
	LinearLayout themebg;
	/**
	 * Per-key PNG files, reassigned in each onCreate from the theme prefix. setimage checks
	 * existence through these File objects and decodes through the matching String paths, so each
	 * pair must name the same file.
	 */
	static File zeroFile, oneFile, twoFile, threeFile, fourFile,  fiveFile, sixFile, sevenFile, eightFile, nineFile, starFile, hashFile;
	static String  zeroPath, onePath, twoPath, threePath, fourPath, fivePath, sixPath, sevenPath, eightPath, ninePath, starPath, hashPath;
	/**
	 * Default shared preferences and a single editor, created once in onCreate and reused by the
	 * apply button.
	 */
	SharedPreferences mSharedPreference;
	SharedPreferences.Editor mEditor;
	/**
	 * Theme key taken from the launching intent. The branches below handle "round", "hexa" and
	 * "hart", and use the same strings to pick masks, file prefixes, image names and the stored
	 * theme number.
	 */
	String themeSelector;
	/**
	 * Filesystem path read from the MediaStore DATA column of the last picked image; it is only
	 * assigned, never passed on.
	 */
	String selectedpath;
	String interstitialId;

      @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or every lookup returns
        // null.
        setContentView(R.layout.demo);
        // The application context gives the same default preference file that other screens use
        // through PreferenceManager.
        mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        mEditor = mSharedPreference.edit();
        
        ImageView backImage=(ImageView)findViewById(R.id.backImageF);
		themebg=(LinearLayout)findViewById(R.id.theme_bg);
		// The back arrow only finishes this screen and saves nothing.
		backImage.setOnClickListener(new BackClickListener());   
        
        Intent intent = getIntent();
        if(intent!=null)
        {
           // Every theme-dependent branch in onCreate, in the click listener and in the apply
           // button reads this one value.
           themeSelector=intent.getStringExtra("themeSelector");        	
        }
        
        // Tile ids are used exactly as declared in the layout, and each cast requires that view to
        // be a PanZoomViewDraw.
        zero=(PanZoomViewDraw)findViewById(R.id.img_zeror);
        one=(PanZoomViewDraw)findViewById(R.id.img_oner);
        two=(PanZoomViewDraw)findViewById(R.id.img_twor);
        three=(PanZoomViewDraw)findViewById(R.id.img_threer);
        four=(PanZoomViewDraw)findViewById(R.id.img_fourr);
        five=(PanZoomViewDraw)findViewById(R.id.img_fiver);
        six=(PanZoomViewDraw)findViewById(R.id.img_sixr);
        seven=(PanZoomViewDraw)findViewById(R.id.img_sevenr);
        eight=(PanZoomViewDraw)findViewById(R.id.img_eightr);
        nine=(PanZoomViewDraw)findViewById(R.id.img_ninieer);
        star=(PanZoomViewDraw)findViewById(R.id.img_starrr);
        hash=(PanZoomViewDraw)findViewById(R.id.img_hasher);
        
        txt_zero=(TextView)findViewById(R.id.txt_zero);
        txt_one=(TextView)findViewById(R.id.txt_one);
        txt_two=(TextView)findViewById(R.id.txt_two);
        txt_three=(TextView)findViewById(R.id.txt_three);
        txt_four=(TextView)findViewById(R.id.txt_four);
        txt_five=(TextView)findViewById(R.id.txt_five);
        txt_six=(TextView)findViewById(R.id.txt_six);
        txt_seven=(TextView)findViewById(R.id.txt_seven);
        txt_eight=(TextView)findViewById(R.id.txt_eight);
        txt_nine=(TextView)findViewById(R.id.txt_nine);
        txt_star=(TextView)findViewById(R.id.txt_star);
        txt_hash=(TextView)findViewById(R.id.txt_hash);
        
        // Each label starts as "+", whether or not that key already has a saved photo.
        txt_one.setText("+");
        txt_zero.setText("+");
        txt_two.setText("+");
        txt_three.setText("+");
        txt_four.setText("+");
        txt_five.setText("+");
        txt_six.setText("+");
        txt_seven.setText("+");
        txt_nine.setText("+");
        txt_eight.setText("+");
        txt_star.setText("+");
        txt_hash.setText("+");
        
      
        // The round theme keeps the tile sizes from the layout; only hexa and hart resize the
        // tiles below.
        if(themeSelector.equals("round")){                
	        mask= BitmapFactory.decodeResource(getResources(), R.drawable.mask_new_round);	        	
        	 fallbackMask=BitmapFactory.decodeResource(getResources(),R.drawable.mask_round);
        	themebg.setBackgroundResource(R.drawable.theme7bg);

        }
        else if(themeSelector.equals("hexa")){        	
        	// The mask and fallback are decoded from drawables, so their pixel sizes depend on the
        	// device density bucket the resources are scaled for.
        	mask= BitmapFactory.decodeResource(getResources(), R.drawable.mask_2);
        	fallbackMask=BitmapFactory.decodeResource(getResources(),R.drawable.hex_image);
        	themebg.setBackgroundResource(R.drawable.theme8bg);
        	
        	// Tiles take the mask's exact pixel width and height and are centred in their
        	// FrameLayout parent. One params object is shared by all tiles, so a later change to
        	// it would affect every tile.
        	FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mask.getWidth(), mask.getHeight());
        	params.gravity = Gravity.CENTER;
        	three.setLayoutParams(params);
        	zero.setLayoutParams(params);
        	one.setLayoutParams(params);
        	two.setLayoutParams(params);
        	four.setLayoutParams(params);
        	five.setLayoutParams(params);
        	six.setLayoutParams(params);
        	seven.setLayoutParams(params);
        	eight.setLayoutParams(params);
        	nine.setLayoutParams(params);
        	zero.setLayoutParams(params);
        	star.setLayoutParams(params);
        	hash.setLayoutParams(params);
        	
        }
        else if(themeSelector.equals("hart")){        	
        	// Same sizing as hexa, using the heart mask. Setting the background between building
        	// and using the params has no effect on them.
        	mask= BitmapFactory.decodeResource(getResources(), R.drawable.heart_mask);
        	fallbackMask=BitmapFactory.decodeResource(getResources(),R.drawable.mask_heart);
        	FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mask.getWidth(), mask.getHeight());
        	themebg.setBackgroundResource(R.drawable.theme9bg);
        	params.gravity = Gravity.CENTER;
        	three.setLayoutParams(params);
        	zero.setLayoutParams(params);
        	one.setLayoutParams(params);
        	two.setLayoutParams(params);
        	four.setLayoutParams(params);
        	five.setLayoutParams(params);
        	six.setLayoutParams(params);
        	seven.setLayoutParams(params);
        	eight.setLayoutParams(params);
        	nine.setLayoutParams(params);
        	zero.setLayoutParams(params);
        	star.setLayoutParams(params);
        	hash.setLayoutParams(params);
        	
        }

			// This runs after the branch for every theme, so each tile gets the mask just chosen.
			// It comes before setimage, so the tiles already hold their mask when images are
			// assigned.
			zero.setMask(mask);
			one.setMask(mask);
			two.setMask(mask);
			three.setMask(mask);
			four.setMask(mask);
			five.setMask(mask);
			six.setMask(mask);
			seven.setMask(mask);
			eight.setMask(mask);
			nine.setMask(mask);    	
			star.setMask(mask);
			hash.setMask(mask);
         
        // Paths follow <external storage>/Android/data/<package>/<prefix>_<key>.png. For example,
        // round with key four gives .../ro_four.png. Each stem matches the name the click listener
        // writes to Util.imagename for the same key.
        if(themeSelector.equals("round")){
    		
    	    zeroPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/ro_zero.png";
    	    zeroFile = new File(zeroPath);
    	    
    	    onePath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/ro_one.png";
    	    oneFile = new File(onePath);
    	    
    	    twoPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/ro_two.png";
    	    twoFile = new File(twoPath);
    	    
    	    threePath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/ro_three.png";
    	    threeFile = new File(threePath);
    	    
    	    fourPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/ro_four.png";
    	    fourFile = new File(fourPath);
    	    
    	    fivePath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/ro_five.png";
    	    fiveFile = new File(fivePath);
    	    
    	    sixPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/ro_six.png";
    	    sixFile = new File(sixPath);
    	    
    	    sevenPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/ro_seven.png";
    	    sevenFile = new File(sevenPath);
    	    
    	    eightPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/ro_eight.png";
    	    eightFile = new File(eightPath);
    	    
    	    // The nine key uses the stem "ningh" in every theme, both here and in the click
    	    // listener, so the loaded file and the clicked name stay matched.
    	    ninePath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/ro_ningh.png";
    	    nineFile = new File(ninePath);
    	    
    	    starPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/ro_star.png";
    	    starFile = new File(starPath);
    	    
    	    hashPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/ro_hash.png";
    	    hashFile = new File(hashPath);
        }
        else if(themeSelector.equals("hexa")){
    		
    	    // Hexa uses the "hexa_" prefix with the same key stems as round, including "ningh" for
    	    // nine.
    	    zeroPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hexa_zero.png";
    	    zeroFile = new File(zeroPath);
    	    
    	    onePath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hexa_one.png";
    	    oneFile = new File(onePath);
    	    
    	    twoPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hexa_two.png";
    	    twoFile = new File(twoPath);
    	    
    	    threePath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hexa_three.png";
    	    threeFile = new File(threePath);
    	    
    	    fourPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hexa_four.png";
    	    fourFile = new File(fourPath);
    	    
    	    fivePath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hexa_five.png";
    	    fiveFile = new File(fivePath);
    	    
    	    sixPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hexa_six.png";
    	    sixFile = new File(sixPath);
    	    
    	    sevenPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hexa_seven.png";
    	    sevenFile = new File(sevenPath);
    	    
    	    eightPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hexa_eight.png";
    	    eightFile = new File(eightPath);
    	    
    	    ninePath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hexa_ningh.png";
    	    nineFile = new File(ninePath);
    	    
    	    starPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hexa_star.png";
    	    starFile = new File(starPath);
    	    
    	    hashPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hexa_hash.png";
    	    hashFile = new File(hashPath);
        }
        else if(themeSelector.equals("hart")){
    		
    	    // The heart theme uses the prefix "hart_", the same spelling the click listener and
    	    // the apply button compare against.
    	    zeroPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hart_zero.png";
    	    zeroFile = new File(zeroPath);
    	    
    	    onePath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hart_one.png";
    	    oneFile = new File(onePath);
    	    
    	    twoPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hart_two.png";
    	    twoFile = new File(twoPath);
    	    
    	    threePath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hart_three.png";
    	    threeFile = new File(threePath);
    	    
    	    fourPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hart_four.png";
    	    fourFile = new File(fourPath);
    	    
    	    fivePath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hart_five.png";
    	    fiveFile = new File(fivePath);
    	    
    	    sixPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hart_six.png";
    	    sixFile = new File(sixPath);
    	    
    	    sevenPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hart_seven.png";
    	    sevenFile = new File(sevenPath);
    	    
    	    eightPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hart_eight.png";
    	    eightFile = new File(eightPath);
    	    
    	    ninePath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hart_ningh.png";
    	    nineFile = new File(ninePath);
    	    
    	    starPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hart_star.png";
    	    starFile = new File(starPath);
    	    
    	    hashPath = Environment.getExternalStorageDirectory() + "/Android/data/" + this.getApplicationContext().getPackageName() + "/hart_hash.png";
    	    hashFile = new File(hashPath);
        }
        
        // Tiles are loaded only after all twelve File and path fields have been assigned, because
        // setimage reads every one of them.
        setimage();
        
	    // One shared listener serves all tiles and tells them apart by view id.
	    zero.setOnClickListener(btnClickListener);
	    one.setOnClickListener(btnClickListener); 
	    two.setOnClickListener(btnClickListener);
	    three.setOnClickListener(btnClickListener);
	    four.setOnClickListener(btnClickListener);
	    five.setOnClickListener(btnClickListener);	
	    six.setOnClickListener(btnClickListener);
	    seven.setOnClickListener(btnClickListener);
	    eight.setOnClickListener(btnClickListener);
	    nine.setOnClickListener(btnClickListener);
	    star.setOnClickListener(btnClickListener);
	    hash.setOnClickListener(btnClickListener);
	    
	    ImageView applyTheme =(ImageView)findViewById(R.id.apply);
	    // The apply button saves the theme choice and does not close the screen.
	    applyTheme.setOnClickListener(new ApplyClickListener());
        
 }
    
    @Override
	protected void onResume() {
		// Nothing is reloaded on resume; tiles are filled only from onCreate or from a direct
		// setimage call.
		super.onResume();
	}
    
	/**
	 * Fills the tiles in a fixed order: zero to nine, then star and hash. A key whose PNG exists
	 * is decoded in ARGB_8888, which keeps alpha, and set through setImageBitmap. A missing key
	 * gets the shared fallback shape through setBitmap. Static, so it relies on onCreate having
	 * assigned the static views, files, paths and fallback first.
	 */
	public static void setimage() {
        // zero
        if (zeroFile.exists()) {
            // A fresh Options object per key, with only the pixel format set, so no inSampleSize
            // downscaling is requested and the image decodes at full size.
            BitmapFactory.Options bitmapOption = new BitmapFactory.Options();
            bitmapOption.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // decodeFile returns null when the file cannot be decoded, and that value is passed to
            // the tile as it is.
            loadedBitmap = BitmapFactory.decodeFile(zeroPath, bitmapOption);
            zero.setImageBitmap(loadedBitmap);
        }
        else {
            // Every missing key gets the same fallback bitmap object, not a copy.
            zero.setBitmap(fallbackMask);            
        }

        // one
        if (oneFile.exists()) {
            BitmapFactory.Options bitmapOption = new BitmapFactory.Options();
            bitmapOption.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // Same steps as zero: check the File, decode the path with its own Options, then set
            // the tile.
            loadedBitmap = BitmapFactory.decodeFile(onePath, bitmapOption);
            one.setImageBitmap(loadedBitmap);
        }
        else
            one.setBitmap(fallbackMask);

        // two
        if (twoFile.exists()) {
            BitmapFactory.Options bitmapOption = new BitmapFactory.Options();
            bitmapOption.inPreferredConfig = Bitmap.Config.ARGB_8888;
            loadedBitmap = BitmapFactory.decodeFile(twoPath, bitmapOption);
            two.setImageBitmap(loadedBitmap);
        }
        else
            two.setBitmap(fallbackMask);

        // three
        if (threeFile.exists()) {
            BitmapFactory.Options bitmapOption = new BitmapFactory.Options();
            bitmapOption.inPreferredConfig = Bitmap.Config.ARGB_8888;
            loadedBitmap = BitmapFactory.decodeFile(threePath, bitmapOption);
            three.setImageBitmap(loadedBitmap);
        }
        else
            three.setBitmap(fallbackMask);

        // four
        if (fourFile.exists()) {
            BitmapFactory.Options bitmapOption = new BitmapFactory.Options();
            bitmapOption.inPreferredConfig = Bitmap.Config.ARGB_8888;
            loadedBitmap = BitmapFactory.decodeFile(fourPath, bitmapOption);
            four.setImageBitmap(loadedBitmap);
        }
        else
            four.setBitmap(fallbackMask);

        // five
        if (fiveFile.exists()) {
            BitmapFactory.Options bitmapOption = new BitmapFactory.Options();
            bitmapOption.inPreferredConfig = Bitmap.Config.ARGB_8888;
            loadedBitmap = BitmapFactory.decodeFile(fivePath, bitmapOption);
            five.setImageBitmap(loadedBitmap);
        }
        else
            five.setBitmap(fallbackMask);

        // six
        if (sixFile.exists()) {
            BitmapFactory.Options bitmapOption = new BitmapFactory.Options();
            bitmapOption.inPreferredConfig = Bitmap.Config.ARGB_8888;
            loadedBitmap = BitmapFactory.decodeFile(sixPath, bitmapOption);
            six.setImageBitmap(loadedBitmap);
        }
        else
            six.setBitmap(fallbackMask);

        // seven
        if (sevenFile.exists()) {
            BitmapFactory.Options bitmapOption = new BitmapFactory.Options();
            bitmapOption.inPreferredConfig = Bitmap.Config.ARGB_8888;
            loadedBitmap = BitmapFactory.decodeFile(sevenPath, bitmapOption);
            seven.setImageBitmap(loadedBitmap);
        }
        else
            seven.setBitmap(fallbackMask);

        // eight
        if (eightFile.exists()) {
            BitmapFactory.Options bitmapOption = new BitmapFactory.Options();
            bitmapOption.inPreferredConfig = Bitmap.Config.ARGB_8888;
            loadedBitmap = BitmapFactory.decodeFile(eightPath, bitmapOption);
            eight.setImageBitmap(loadedBitmap);
        }
        else
            eight.setBitmap(fallbackMask);

        // nine
        if (nineFile.exists()) {
            BitmapFactory.Options bitmapOption = new BitmapFactory.Options();
            bitmapOption.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // The path checked here ends in "_ningh.png", as built in onCreate.
            loadedBitmap = BitmapFactory.decodeFile(ninePath, bitmapOption);
            nine.setImageBitmap(loadedBitmap);
        }
        else
            nine.setBitmap(fallbackMask);

        // star
        if (starFile.exists()) {
            BitmapFactory.Options bitmapOption = new BitmapFactory.Options();
            bitmapOption.inPreferredConfig = Bitmap.Config.ARGB_8888;
            loadedBitmap = BitmapFactory.decodeFile(starPath, bitmapOption);
            star.setImageBitmap(loadedBitmap);
        }
        else
            star.setBitmap(fallbackMask);

        // hash
        if (hashFile.exists()) {
            BitmapFactory.Options bitmapOption = new BitmapFactory.Options();
            bitmapOption.inPreferredConfig = Bitmap.Config.ARGB_8888;
            loadedBitmap = BitmapFactory.decodeFile(hashPath, bitmapOption);
            // Hash is the last key, so after this call loadedBitmap holds the hash bitmap whenever
            // its file exists.
            hash.setImageBitmap(loadedBitmap);
        }
        else
            hash.setBitmap(fallbackMask);   

    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Acts only on request code 1000 with RESULT_OK and non-null data. A cancel, another code
		// or a missing intent is passed to super and otherwise ignored.
		if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            
            Uri selectedImage = data.getData();
            // The DATA column holds the image's filesystem path in MediaStore.
            String[] filePathColumn = { MediaStore.Images.Media.DATA };
        
            Cursor cursor =getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            // Moves to the first row, which is the single row expected for one picked URI, before
            // the path is read.
            cursor.moveToFirst();
            // The picked URI is passed on through the shared Util field rather than the intent, so
            // it is set before the crop screen starts.
            Util.selectedImageUri=selectedImage;
    		int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
    		selectedpath = cursor.getString(columnIndex);        	
        	// The crop screen receives only two extras: isFromMain set to true and camera set to
        	// "gallery".
        	Intent intent=new Intent(this,CropImageActivity.class);
        	intent.putExtra("isFromMain", true);
        	intent.putExtra("camera", "gallery");
        	startActivity(intent);

        }
	}
	

    /**
     * A single listener instance shared by all twelve tiles.
     */
    View.OnClickListener btnClickListener = new ImageClickListener();
	
	/**
	 * Maps the tapped tile and the current theme to a file stem in Util.imagename, then opens
	 * PhotoDisplayActivity. For example, the heart theme with the star tile gives "hart_star", the
	 * same stem setimage checks as hart_star.png. The name is set before startActivity in each
	 * case.
	 */
	class ImageClickListener implements View.OnClickListener {
        @Override
		public void onClick(View v) {
        	// The settings background row sets this flag; a key's photo must go to the key.
        	Util.changeBackl = false;

	      	// Cases appear in no key order; they match tile ids only, and any other id falls
	      	// through to default.
	      	switch (v.getId()) {	
	      	case R.id.img_eightr:
	      		if(themeSelector.equals("round")){
	      			Util.imagename="ro_eight";
	      		}
	      		else if(themeSelector.equals("hexa")){
	      			Util.imagename="hexa_eight";
	      		}
	      		else if(themeSelector.equals("hart")){
	      			Util.imagename="hart_eight";
	      		}
	      		// Each tile case starts the same screen; only the value left in Util.imagename
	      		// differs.
	      		startActivity(new Intent(getApplicationContext(), PhotoDisplayActivity.class));

				break;
				
	      	case R.id.img_fiver:
	      		if(themeSelector.equals("round")){
	      			Util.imagename="ro_five";
	      		}
	      		else if(themeSelector.equals("hexa")){
	      			Util.imagename="hexa_five";
	      		}
	      		else if(themeSelector.equals("hart")){
	      			Util.imagename="hart_five";
	      		}
	      		startActivity(new Intent(getApplicationContext(), PhotoDisplayActivity.class));

				break;
				
	      	case R.id.img_fourr:
	      		if(themeSelector.equals("round")){
	      			Util.imagename="ro_four";
	      		}
	      		else if(themeSelector.equals("hexa")){
	      			Util.imagename="hexa_four";
	      		}
	      		else if(themeSelector.equals("hart")){
	      			Util.imagename="hart_four";
	      		}
	      		startActivity(new Intent(getApplicationContext(), PhotoDisplayActivity.class));

				break;

	      	// Star and hash use the stems "star" and "hash", matching starPath and hashPath in
	      	// onCreate.
	      	case R.id.img_starrr:
	      		if(themeSelector.equals("round")){
	      			Util.imagename="ro_star";
	      		}
	      		else if(themeSelector.equals("hexa")){
	      			Util.imagename="hexa_star";
	      		}
	      		else if(themeSelector.equals("hart")){
	      			Util.imagename="hart_star";
	      		}
	      		startActivity(new Intent(getApplicationContext(), PhotoDisplayActivity.class));
				break;
			
	      	case R.id.img_hasher:
	      		if(themeSelector.equals("round")){
	      			Util.imagename="ro_hash";
	      		}
	      		else if(themeSelector.equals("hexa")){
	      			Util.imagename="hexa_hash";
	      		}
	      		else if(themeSelector.equals("hart")){
	      			Util.imagename="hart_hash";
	      		}
	      		startActivity(new Intent(getApplicationContext(), PhotoDisplayActivity.class));
				break;

			// The nine tile uses the stem "ningh", matching ninePath for each theme.
			case R.id.img_ninieer:
				if(themeSelector.equals("round")){
					Util.imagename="ro_ningh";
				}
				else if(themeSelector.equals("hexa")){
					Util.imagename="hexa_ningh";
				}
				else if(themeSelector.equals("hart")){
					Util.imagename="hart_ningh";
				}
				startActivity(new Intent(getApplicationContext(), PhotoDisplayActivity.class));
				break;
				
			case R.id.img_twor:
				if(themeSelector.equals("round")){
					Util.imagename="ro_two";
				}
				else if(themeSelector.equals("hexa")){
					Util.imagename="hexa_two";
				}
				else if(themeSelector.equals("hart")){
					Util.imagename="hart_two";
				}
				startActivity(new Intent(getApplicationContext(), PhotoDisplayActivity.class));
				  
				break;
				
			case R.id.img_oner:
				if(themeSelector.equals("round")){
					Util.imagename="ro_one";
				}
				else if(themeSelector.equals("hexa")){
					Util.imagename="hexa_one";
				}
				else if(themeSelector.equals("hart")){
					Util.imagename="hart_one";
				}
				startActivity(new Intent(getApplicationContext(), PhotoDisplayActivity.class));
				
				break;
				
			case R.id.img_threer:
				if(themeSelector.equals("round")){
					Util.imagename="ro_three";
				}
				else if(themeSelector.equals("hexa")){
					Util.imagename="hexa_three";
				}
				else if(themeSelector.equals("hart")){
					Util.imagename="hart_three";
				}
				startActivity(new Intent(getApplicationContext(), PhotoDisplayActivity.class));
				

				break;
				
			// Zero's stems match zeroPath for the same theme, for example "ro_zero" with
			// ro_zero.png.
			case R.id.img_zeror:
				if(themeSelector.equals("round")){
					Util.imagename="ro_zero";
				}
				else if(themeSelector.equals("hexa")){
					Util.imagename="hexa_zero";
				}
				else if(themeSelector.equals("hart")){
					Util.imagename="hart_zero";
				}	
				startActivity(new Intent(getApplicationContext(), PhotoDisplayActivity.class));
				

				break;

			case R.id.img_sixr:
				if(themeSelector.equals("round")){
					Util.imagename="ro_six";
				}
				else if(themeSelector.equals("hexa")){
					Util.imagename="hexa_six";
				}
				else if(themeSelector.equals("hart")){
					Util.imagename="hart_six";
				}
				startActivity(new Intent(getApplicationContext(), PhotoDisplayActivity.class));
				
				break;
				
			case R.id.img_sevenr:
				if(themeSelector.equals("round")){
					Util.imagename="ro_seven";
				}
				else if(themeSelector.equals("hexa")){
					Util.imagename="hexa_seven";
				}
				else if(themeSelector.equals("hart")){
					Util.imagename="hart_seven";
				}
				startActivity(new Intent(getApplicationContext(), PhotoDisplayActivity.class));
				break;

			
			// An unknown id starts nothing, though Util.changeBackl has already been cleared
			// above.
			default:
				break;
			}
	
	      	}
        
	}
	/**
	 * Closes this screen without saving.
	 */
	class BackClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			finish();
		}
		
	}
	/**
	 * Stores the chosen shape as an int under "theme": round is 6, hexa is 7, hart is 8.
	 */
	class ApplyClickListener implements View.OnClickListener{
		
		@SuppressLint("WrongConstant")
		@Override
		public void onClick(View v) {
			if(themeSelector.equals("round")){
				mEditor.putInt("theme", 6);
				// commit writes synchronously, so the new number is stored before
				// MainActivity.checkTheme is called on the next line.
				mEditor.commit();
				MainActivity.checkTheme();
			}
			else if(themeSelector.equals("hexa")){
				mEditor.putInt("theme", 7);
				mEditor.commit();
				MainActivity.checkTheme();
			}
			else if(themeSelector.equals("hart")){
				mEditor.putInt("theme", 8);
				mEditor.commit();
				MainActivity.checkTheme();
			}	
			
			// The toast appears after any branch, and also when themeSelector matched none of the
			// three values.
			Toast.makeText(getApplicationContext(), "Theame Apply", 2000).show();
		}
		
	}
	
}
