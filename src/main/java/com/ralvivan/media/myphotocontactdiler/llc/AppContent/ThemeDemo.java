/*
 * Shows a preview of the dialer keypad in the saved theme, with a button that opens the AllTheme
 * screen. onCreate loads the default shared preferences, binds the keypad views into fields and
 * then calls checkTheme. checkTheme reads the stored "theme" number and sets one drawable on all
 * twelve key images. Because checkTheme is static and reads static views and preferences, it only
 * works after onCreate of a ThemeDemo has filled those fields; before that it throws a
 * NullPointerException.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvivan.media.myphotocontactdiler.llc.R;

public class ThemeDemo extends Activity{

	/**
	 * Static so the static checkTheme can reach them; they hold the views of the most recently
	 * created ThemeDemo.
	 */
	static ImageView imgOne,imgTwo,imgThree,imgFour,imgFive,imgSix,imgSeven,
	imgEight,imgNinght,imgZero,imgStar,imgHash;
	TextView txtOne,txtTwo,txtThree,txtFour,txtFive,txtSix,txtSeven,txtEight,
	txtninght,txtZero,txtStar,txtHash;
	/**
	 * Assigned in onCreate, before checkTheme reads the "theme" key from it.
	 */
	static SharedPreferences mSharedPreference;
	SharedPreferences.Editor mEditor;
	/**
	 * Holds the theme number that checkTheme read last.
	 */
	static int themeNo;
	
	/**
	 * Maps the stored number to a key drawable: 1 gives bubble, while 0, 2 and 3 give heart, and a
	 * missing key counts as 0. Any other number, such as 4, matches no branch and leaves the
	 * images as the layout set them.
	 */
	public static void checkTheme() {
		themeNo = mSharedPreference.getInt("theme", 0);
		if (themeNo == 0) {
			imgOne.setImageResource(R.drawable.heart);
			imgTwo.setImageResource(R.drawable.heart);
			imgThree.setImageResource(R.drawable.heart);
			imgFour.setImageResource(R.drawable.heart);
			imgFive.setImageResource(R.drawable.heart);
			imgSix.setImageResource(R.drawable.heart);
			imgSeven.setImageResource(R.drawable.heart);
			imgEight.setImageResource(R.drawable.heart);
			imgNinght.setImageResource(R.drawable.heart);
			imgZero.setImageResource(R.drawable.heart);
			imgStar.setImageResource(R.drawable.heart);
			imgHash.setImageResource(R.drawable.heart);
		} else if (themeNo == 1) {
			imgOne.setImageResource(R.drawable.bubble);
			imgTwo.setImageResource(R.drawable.bubble);
			imgThree.setImageResource(R.drawable.bubble);
			imgFour.setImageResource(R.drawable.bubble);
			imgFive.setImageResource(R.drawable.bubble);
			imgSix.setImageResource(R.drawable.bubble);
			imgSeven.setImageResource(R.drawable.bubble);
			imgEight.setImageResource(R.drawable.bubble);
			imgNinght.setImageResource(R.drawable.bubble);
			imgZero.setImageResource(R.drawable.bubble);
			imgStar.setImageResource(R.drawable.bubble);
			imgHash.setImageResource(R.drawable.bubble);
		} else if (themeNo == 2) {
			imgOne.setImageResource(R.drawable.heart);
			imgTwo.setImageResource(R.drawable.heart);
			imgThree.setImageResource(R.drawable.heart);
			imgFour.setImageResource(R.drawable.heart);
			imgFive.setImageResource(R.drawable.heart);
			imgSix.setImageResource(R.drawable.heart);
			imgSeven.setImageResource(R.drawable.heart);
			imgEight.setImageResource(R.drawable.heart);
			imgNinght.setImageResource(R.drawable.heart);
			imgZero.setImageResource(R.drawable.heart);
			imgStar.setImageResource(R.drawable.heart);
			imgHash.setImageResource(R.drawable.heart);
		}
		else if (themeNo == 3) {
			imgOne.setImageResource(R.drawable.heart);
			imgTwo.setImageResource(R.drawable.heart);
			imgThree.setImageResource(R.drawable.heart);
			imgFour.setImageResource(R.drawable.heart);
			imgFive.setImageResource(R.drawable.heart);
			imgSix.setImageResource(R.drawable.heart);
			imgSeven.setImageResource(R.drawable.heart);
			imgEight.setImageResource(R.drawable.heart);
			imgNinght.setImageResource(R.drawable.heart);
			imgZero.setImageResource(R.drawable.heart);
			imgStar.setImageResource(R.drawable.heart);
			imgHash.setImageResource(R.drawable.heart);
		}
	}
	
	/**
	 * Binds the twelve image views and twelve text views of the demo layout; it must run after
	 * setContentView, or each lookup returns null.
	 */
	public void findviewbyid()
	{
		imgOne=(ImageView) findViewById(R.id.imgOne);
		imgTwo=(ImageView) findViewById(R.id.imgTwo);
		imgThree=(ImageView) findViewById(R.id.imgThree);
		imgFour=(ImageView) findViewById(R.id.imgFour);
		imgFive=(ImageView) findViewById(R.id.imgFive);
		imgSix=(ImageView) findViewById(R.id.imgSix);
		imgSeven=(ImageView) findViewById(R.id.imgSeven);
		imgEight=(ImageView) findViewById(R.id.imgEight);
		imgNinght=(ImageView) findViewById(R.id.imgNinght);
		imgZero=(ImageView) findViewById(R.id.imgZero);
		imgStar=(ImageView) findViewById(R.id.imgStar);
		imgHash=(ImageView) findViewById(R.id.imgHash);
		txtOne=(TextView) findViewById(R.id.txtOne);
		txtTwo=(TextView) findViewById(R.id.txtTwo);
		txtThree=(TextView) findViewById(R.id.txtThree);
		txtFour=(TextView) findViewById(R.id.txtFour);
		txtFive=(TextView) findViewById(R.id.txtFive);
		txtSix=(TextView) findViewById(R.id.txtSix);
		txtSeven=(TextView) findViewById(R.id.txtSeven);
		txtEight=(TextView) findViewById(R.id.txtEight);
		txtninght=(TextView) findViewById(R.id.txtninght);
		txtZero=(TextView) findViewById(R.id.txtZero);
		txtStar=(TextView) findViewById(R.id.txtStar);
		txtHash=(TextView) findViewById(R.id.txtHash);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.demo);
		
		// The app's default preferences, the store that holds the "theme" key.
		mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		mEditor = mSharedPreference.edit();
		// The views must be bound before checkTheme sets their images.
		findviewbyid();
		checkTheme();
	// The button opens the full theme list.
	Button b=(Button) findViewById(R.id.button1);
	b.setOnClickListener(new AllThemeClickListener());
	
		
	}
	class AllThemeClickListener implements View.OnClickListener
	{

		@Override
		public void onClick(View v) {
			// Starts AllTheme on each tap and keeps this screen on the back stack beneath it.
			Intent i=new Intent(getApplicationContext(),AllTheme.class);
			startActivity(i);
		}
	}
	
	
}
