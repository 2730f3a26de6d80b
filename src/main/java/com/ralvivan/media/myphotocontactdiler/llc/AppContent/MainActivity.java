/*
 * Runs the main screen of a dialer whose keys can show user photos: a dialer tab with two keypads,
 * a call log, a contact list with a letter side bar, a grid of starred contacts and a settings
 * tab. onCreate fixes the order of setup: preferences, an interstitial ad load, background images
 * copied from assets to external storage, view binding in findviewbyid, the stored theme applied
 * by checkTheme (which calls setimage for themes 6 to 8), favourites, the call log, and finally
 * the LoadContact task, which fills the contact and suggestion lists when it finishes. Many views,
 * the preferences object and the context are static fields because the static checkTheme and
 * setimage reach them, so those fields must be set before either runs. Key taps go through
 * buttonClickEvent and long presses through onLongClick for speed dial. The onSwipe and onSwipe1
 * families turn far swipes on call-log and contact rows into an SMS or a call.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.ralvivan.media.myphotocontactdiler.llc.AppContent.gallery.PhotoDisplayActivity;
import com.ralvivan.media.myphotocontactdiler.llc.AppContent.media.MediaGalleryController;
import com.ralvivan.media.myphotocontactdiler.llc.R;
import com.ralvivan.media.myphotocontactdiler.llc.SplashExit.Global.Globals;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Hosts the four tabs (dialer, contacts, favorites, settings) and two keypads. The classic keypad
 * (btn* keys) writes to edtPhoneNo, and the masked-image keypad (img_* keys) writes to
 * edtPhoneNo1. It implements two separate swipe listener interfaces: one for call-log rows held in
 * callLogRows, and one for contact rows held in contactRows.
 */
public class MainActivity extends FragmentActivity
		implements
		View.OnClickListener,
		SwipeActionAdapter.SwipeActionListener,
		SwipeActionAdapter1.SwipeActionListener,
		View.OnLongClickListener {
	/**
	 * The interstitial that is loading or loaded. showFbFullAd replaces it on each call, and the
	 * load callback reads this field rather than its ad argument.
	 */
	private InterstitialAd interstitialAd;

	/**
	 * Creates an interstitial for the placement id in the fb_interstitial string and starts
	 * loading it. The ad is shown from onAdLoaded, so it appears whenever loading completes rather
	 * than at a fixed point in onCreate. Every other callback is empty, so a load error produces
	 * neither an ad nor a message.
	 */
	private void showFbFullAd() {
		interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
		interstitialAd.setAdListener(new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {

			}

			@Override
			public void onInterstitialDismissed(Ad ad) {

			}

			@Override
			public void onError(Ad ad, AdError adError) {

			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Shows the ad only when the field still holds an instance that reports itself
				// loaded; this is the one place where the ad is displayed.
				if (interstitialAd != null && interstitialAd.isAdLoaded()) {
					interstitialAd.show();
				}
			}

			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onLoggingImpression(Ad ad) {

			}
		});
		// loadAd returns at once and the outcome arrives through the listener, which is why the
		// listener is registered before this call.
		interstitialAd.loadAd();
	}

	/**
	 * Both onCreateView overloads only pass through to FragmentActivity, so this class leaves view
	 * inflation unchanged.
	 */
	@Override
	public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
		return super.onCreateView(parent, name, context, attrs);
	}

	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {
		return super.onCreateView(name, context, attrs);
	}

	MediaGalleryController mediaGallery;

	/**
	 * Builds a fresh gallery controller and has it load photo albums with the application context
	 * rather than this activity. onCreate calls it before any view is bound.
	 */
	void loadMedia() {
		mediaGallery = new MediaGalleryController();
		mediaGallery.loadGalleryPhotosAlbums(getApplicationContext());
	}

	/**
	 * Contact list adapter over contactRows. It is created in LoadContact.onPostExecute and stays
	 * null until contacts have loaded, which is why FilterTextWatcher tests it before filtering.
	 */
	SelectUserAdapter adapter;
	/**
	 * Suggestion adapter over the contacts reduced by getUniqueContacts. It is also created in
	 * LoadContact.onPostExecute and is filtered from the search view as digits are typed.
	 */
	SelectUserAdapter1 adapter1;
	SharedPreferences.Editor mEditor;
	/**
	 * Contact rows with a letter header before each group of names. Positions from the contact
	 * list's clicks and swipes index this vector.
	 */
	Vector<SelectUser> contactRows;
	/**
	 * Call-log rows with a date header before each day, built by getIndexedCalls. Positions from
	 * call-log swipes index this vector.
	 */
	Vector<DialingClass> callLogRows;
	/**
	 * Raw call-log entries in query order, newest first. The field shares its name with its
	 * element type: in DialingClass.add the name means this field, while new DialingClass(...)
	 * still means the type.
	 */
	public Vector<DialingClass> DialingClass = new Vector<>();
	ListView listView;
	LinearLayout dialer;
	ImageView dialerShow;
	FrameLayout contact;
	ImageView Contact;
	/**
	 * Attached to editText1 in onPostCreate, after onCreate has looked editText1 up.
	 */
	private TextWatcher filterTextWatcher = new FilterTextWatcher();
	FrameLayout favrite;
	ImageView favriteShow;
	LinearLayout setting;
	ImageView settingShow;
	LinearLayout dialerTab;
	LinearLayout contactTab;
	static LinearLayout speedDialer;
	LinearLayout LinearLayout02;
	LinearLayout defaultbackgroumd;
	ListView suggestionList;
	LinearLayout favriteTab;
	LinearLayout settingTAb;
	SearchView search;
	EditText editText1;
	LinearLayout settingThe;
	MediaPlayer mediaPlayer;
	private int _xDelta;
	private int _yDelta;
	String intrestialid;
	/**
	 * Per-key photo files and their paths for the masked keypad. checkTheme sets them for themes
	 * 6, 7 and 8 and setimage reads them, so setimage must not run before checkTheme has taken one
	 * of those branches.
	 */
	static File zeroImageFile, oneImageFile, starImageFile, hashImageFile, twoImageFile, threeImageFile, fourImageFile,
			fiveImageFile, sixImageFile, sevenImageFile, eightImageFile, nineImageFile;
	static String zeroImagePath, oneImagePath, starImagePath, hashImagePath, twoImagePath, threeImagePath,
			fourImagePath, fiveImagePath, sixImagePath, sevenImagePath, eightImagePath, nineImagePath;
	/**
	 * newsigle holds the photo that setimage decoded last. mask gives the shape and pixel size of
	 * every masked key, and mask1 is the picture a key gets when its photo file does not exist.
	 */
	static Bitmap newsigle, mask, mask1;
	/**
	 * The twelve keys of the masked keypad. They are looked up in findviewbyid and get their
	 * masks, sizes and images from checkTheme and setimage.
	 */
	static PanZoomViewDraw zero, one, two, three, four, five, six, seven, eight, nine, star, hash;
	private static final String permissionDialogTAG = "permissionDialog";
	static TextView txt_nine, txt_eight, txt_seven, txt_six, txt_five, txt_four, txt_three, txt_two, txt_one,
			txt_zero, txt_star, txt_hash;
	static TextView twow, threee, fLabel, fi, sixx, eightt, sevenn, ninght;
	TextView SpeedDialer, createShortcut, addFloatingButton, changeOpacity, general, ratuus, moreForDevloper,
			keySound, changeBackground, selectSound, defaultBackfround, keybordTheme, selectTheam;
	static ImageView call, addFavrite, imageView4, imgOne, imgTwo, imgThree, imgFour, imgFive,
			imgSix, imgSeven, imgEight, imgNinght, imgZero, imgStar, imgHash, addContact, erase, call1;
	ImageView imageView3;
	FrameLayout btnZero, btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine;
	public static int selectedIndex;
	TextView tittiel;

	/**
	 * Binds every view the activity uses into fields and applies one font loaded from assets to
	 * the labels. It registers this activity as click listener for the tabs and settings rows, and
	 * as long-click listener for the delete views and digit keys. It must run after setContentView
	 * and before checkTheme, which touches the static view fields filled here.
	 */
	public void findviewbyid() {
		// Loaded once and shared by every label below, instead of loading the asset again for each
		// view.
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Medium.otf");
		sound = (ToggleButton) findViewById(R.id.sound);
		shorcut = (ToggleButton) findViewById(R.id.shorcut);
		ServiceOnOff = (ToggleButton) findViewById(R.id.ServiceOnOff);
		TextView albumTxt = (TextView) findViewById(R.id.album);
		albumTxt.setTypeface(tf);
		imageView4 = (ImageView) findViewById(R.id.imageView4);
		imgOne = (ImageView) findViewById(R.id.imgOne);
		imgTwo = (ImageView) findViewById(R.id.imgTwo);
		imgThree = (ImageView) findViewById(R.id.imgThree);
		imgFour = (ImageView) findViewById(R.id.imgFour);
		imgFive = (ImageView) findViewById(R.id.imgFive);
		imgSix = (ImageView) findViewById(R.id.imgSix);
		imgSeven = (ImageView) findViewById(R.id.imgSeven);
		imgEight = (ImageView) findViewById(R.id.imgEight);
		imgNinght = (ImageView) findViewById(R.id.imgNinght);
		imgZero = (ImageView) findViewById(R.id.imgZero);
		imgStar = (ImageView) findViewById(R.id.imgStar);
		imgHash = (ImageView) findViewById(R.id.imgHash);
		addContact = (ImageView) findViewById(R.id.addContact);
		erase = (ImageView) findViewById(R.id.erase);
		call = (ImageView) findViewById(R.id.btnCall);
		call1 = (ImageView) findViewById(R.id.btnCallT);
		imageView3 = (ImageView) findViewById(R.id.imageView3);
		txtOne = (TextView) findViewById(R.id.txtOne);
		txtTwo = (TextView) findViewById(R.id.txtTwo);
		txtThree = (TextView) findViewById(R.id.txtThree);
		txtFour = (TextView) findViewById(R.id.txtFour);
		txtFive = (TextView) findViewById(R.id.txtFive);
		txtSix = (TextView) findViewById(R.id.txtSix);
		txtSeven = (TextView) findViewById(R.id.txtSeven);
		txtEight = (TextView) findViewById(R.id.txtEight);
		txtninght = (TextView) findViewById(R.id.txtninght);
		txtZero = (TextView) findViewById(R.id.txtZero);
		txtStar = (TextView) findViewById(R.id.txtStar);
		txtHash = (TextView) findViewById(R.id.txtHash);
		ratenow = (LinearLayout) findViewById(R.id.ratenow);
		moreappfromus = (LinearLayout) findViewById(R.id.moreappfromus);
		// Both rows are handled by the ratenow and moreappfromus cases of onClick.
		ratenow.setOnClickListener(this);
		moreappfromus.setOnClickListener(this);
		selectTheam = (TextView) findViewById(R.id.selectTheam);
		keySound = (TextView) findViewById(R.id.KeySound);
		changeBackground = (TextView) findViewById(R.id.changeBack);
		selectSound = (TextView) findViewById(R.id.selectSound);
		defaultBackfround = (TextView) findViewById(R.id.defaultBAckGround);
		keybordTheme = (TextView) findViewById(R.id.keyBordTheme);
		SpeedDialer = (TextView) findViewById(R.id.speedDialerTxt);
		createShortcut = (TextView) findViewById(R.id.createShotcut);
		addFloatingButton = (TextView) findViewById(R.id.addFloating);
		changeOpacity = (TextView) findViewById(R.id.chageOpacity);
		general = (TextView) findViewById(R.id.General);
		ratuus = (TextView) findViewById(R.id.Rateus);
		moreForDevloper = (TextView) findViewById(R.id.moreForDevloper);
		selectTheam.setTypeface(tf);

		keySound.setTypeface(tf);
		changeBackground.setTypeface(tf);
		selectSound.setTypeface(tf);
		defaultBackfround.setTypeface(tf);
		keybordTheme.setTypeface(tf);
		SpeedDialer.setTypeface(tf);
		createShortcut.setTypeface(tf);
		addFloatingButton.setTypeface(tf);
		changeOpacity.setTypeface(tf);
		general.setTypeface(tf);
		ratuus.setTypeface(tf);
		moreForDevloper.setTypeface(tf);
		tittiel = (TextView) findViewById(R.id.textView2);
		txtOne.setTypeface(tf);
		txtTwo.setTypeface(tf);
		txtThree.setTypeface(tf);
		txtFour.setTypeface(tf);
		txtFive.setTypeface(tf);
		txtSix.setTypeface(tf);
		txtSeven.setTypeface(tf);
		txtEight.setTypeface(tf);
		txtninght.setTypeface(tf);
		txtZero.setTypeface(tf);
		txtStar.setTypeface(tf);
		txtHash.setTypeface(tf);
		dialerShow = (ImageView) findViewById(R.id.dialerShow);
		Contact = (ImageView) findViewById(R.id.contactShow);
		dialer = (LinearLayout) findViewById(R.id.dialer);
		contact = (FrameLayout) findViewById(R.id.contact);
		dialerTab = (LinearLayout) findViewById(R.id.dialerTab);
		contactTab = (LinearLayout) findViewById(R.id.contactTab);
		speedDialer = (LinearLayout) findViewById(R.id.speedDialer);
		LinearLayout02 = (LinearLayout) findViewById(R.id.LinearLayout02);
		defaultbackgroumd = (LinearLayout) findViewById(R.id.defaultbackgroumd);
		delete = (LinearLayout) findViewById(R.id.delete);
		// A long press on delete clears edtPhoneNo1, and one on btndel clears edtPhoneNo; see
		// onLongClick.
		delete.setOnLongClickListener(this);

		btndel = (LinearLayout) findViewById(R.id.btndel);
		btndel.setOnLongClickListener(this);
		favrite = (FrameLayout) findViewById(R.id.favrite);
		btnZero = (FrameLayout) findViewById(R.id.btnZero);
		btnOne = (FrameLayout) findViewById(R.id.btnOne);
		btnTwo = (FrameLayout) findViewById(R.id.btnTwo);
		btnThree = (FrameLayout) findViewById(R.id.btnThree);
		btnFive = (FrameLayout) findViewById(R.id.btnFive);
		btnFour = (FrameLayout) findViewById(R.id.btnFour);
		btnSix = (FrameLayout) findViewById(R.id.btnSix);
		btnSeven = (FrameLayout) findViewById(R.id.btnSeven);
		btnEight = (FrameLayout) findViewById(R.id.btnEight);
		btnNine = (FrameLayout) findViewById(R.id.btnNine);
		// Long presses on the classic digit keys reach onLongClick, which dials the speed-dial
		// number stored for that digit.
		btnOne.setOnLongClickListener(this);
		btnZero.setOnLongClickListener(this);
		btnTwo.setOnLongClickListener(this);
		btnThree.setOnLongClickListener(this);
		btnFour.setOnLongClickListener(this);
		btnFive.setOnLongClickListener(this);
		btnSix.setOnLongClickListener(this);
		btnSeven.setOnLongClickListener(this);
		btnEight.setOnLongClickListener(this);
		btnNine.setOnLongClickListener(this);
		btnZero.setOnLongClickListener(this);
		setting = (LinearLayout) findViewById(R.id.setting);
		favriteTab = (LinearLayout) findViewById(R.id.favriteTab);
		settingTAb = (LinearLayout) findViewById(R.id.settingTab);
		settingThe = (LinearLayout) findViewById(R.id.settingThe);
		favriteShow = (ImageView) findViewById(R.id.faviriteShow);
		settingShow = (ImageView) findViewById(R.id.settingShow);
		AllThemeBackground = (LinearLayout) findViewById(R.id.AllThemeBackground);
		opacity = (LinearLayout) findViewById(R.id.opacity);
		blanckBaground = (LinearLayout) findViewById(R.id.blanckBaground);
		simpleTheme = (LinearLayout) findViewById(R.id.simpleTheme);
		edtPhoneNo = (TextView) findViewById(R.id.edtPhoneNumber);
		edtPhoneNo1 = (TextView) findViewById(R.id.edtPhoneNumber1);
		edtPhoneNo.setTypeface(tf);
		edtPhoneNo1.setTypeface(tf);
		lblinfo = (TextView) findViewById(R.id.lblinfo);
		lblinfo.setTypeface(tf);
		// The four tabs and the settings rows below all share onClick, which switches on the view
		// id.
		dialerTab.setOnClickListener(this);
		contactTab.setOnClickListener(this);
		favriteTab.setOnClickListener(this);
		settingTAb.setOnClickListener(this);
		LinearLayout02.setOnClickListener(this);
		defaultbackgroumd.setOnClickListener(this);
		opacity.setOnClickListener(this);
		speedDialer.setOnClickListener(this);
		// The view with id log shows contact suggestions from adapter1. onCreate hides it while
		// the number is empty, and the search listener shows it again.
		suggestionList = (ListView) findViewById(R.id.log);

		// The masked digit keys use the same long-press speed dial as the classic keys. The star
		// and hash keys below get no long-click listener.
		zero = (PanZoomViewDraw) findViewById(R.id.img_zeror);
		one = (PanZoomViewDraw) findViewById(R.id.img_oner);
		two = (PanZoomViewDraw) findViewById(R.id.img_twor);
		three = (PanZoomViewDraw) findViewById(R.id.img_threer);
		four = (PanZoomViewDraw) findViewById(R.id.img_fourr);
		five = (PanZoomViewDraw) findViewById(R.id.img_fiver);
		six = (PanZoomViewDraw) findViewById(R.id.img_sixr);
		seven = (PanZoomViewDraw) findViewById(R.id.img_sevenr);
		eight = (PanZoomViewDraw) findViewById(R.id.img_eightr);
		nine = (PanZoomViewDraw) findViewById(R.id.img_ninieer);
		zero.setOnLongClickListener(this);
		one.setOnLongClickListener(this);
		two.setOnLongClickListener(this);
		three.setOnLongClickListener(this);
		four.setOnLongClickListener(this);
		five.setOnLongClickListener(this);
		six.setOnLongClickListener(this);
		seven.setOnLongClickListener(this);
		eight.setOnLongClickListener(this);
		nine.setOnLongClickListener(this);

		txt_zero = (TextView) findViewById(R.id.txt_zero);
		txt_zero.setTypeface(tf);
		txt_one = (TextView) findViewById(R.id.txt_one);
		txt_one.setTypeface(tf);
		txt_two = (TextView) findViewById(R.id.txt_two);
		txt_three = (TextView) findViewById(R.id.txt_three);
		txt_four = (TextView) findViewById(R.id.txt_four);
		txt_five = (TextView) findViewById(R.id.txt_five);
		txt_six = (TextView) findViewById(R.id.txt_six);
		txt_seven = (TextView) findViewById(R.id.txt_seven);
		txt_eight = (TextView) findViewById(R.id.txt_eight);
		txt_nine = (TextView) findViewById(R.id.txt_nine);
		txt_two.setTypeface(tf);
		txt_nine.setTypeface(tf);
		txt_eight.setTypeface(tf);
		txt_seven.setTypeface(tf);
		txt_six.setTypeface(tf);
		txt_five.setTypeface(tf);
		txt_four.setTypeface(tf);
		txt_three.setTypeface(tf);
		star = (PanZoomViewDraw) findViewById(R.id.img_starrr);
		hash = (PanZoomViewDraw) findViewById(R.id.img_hasher);
		txt_star = (TextView) findViewById(R.id.txt_star);
		txt_hash = (TextView) findViewById(R.id.txt_hash);

		twow = (TextView) findViewById(R.id.two);
		threee = (TextView) findViewById(R.id.three);
		fLabel = (TextView) findViewById(R.id.f);
		fi = (TextView) findViewById(R.id.fi);
		sixx = (TextView) findViewById(R.id.six);
		eightt = (TextView) findViewById(R.id.eight);
		ninght = (TextView) findViewById(R.id.ningh);
		sevenn = (TextView) findViewById(R.id.seven);
		twow.setTypeface(tf);
		threee.setTypeface(tf);
		fLabel.setTypeface(tf);
		fi.setTypeface(tf);
		sixx.setTypeface(tf);
		eightt.setTypeface(tf);
		sevenn.setTypeface(tf);
		ninght.setTypeface(tf);
		listView = (ListView) findViewById(R.id.contacts_list);
		sideBar = (SideBar) findViewById(R.id.sidrbar);
	}

	/**
	 * Copies calls and inserts a header row before the first entry of each day. The day key is the
	 * first ten characters of Date.toString: the weekday, month and day of month in the pattern
	 * EEE MMM dd, with no year. Because the input is sorted newest first, the entries of one day
	 * are adjacent and get a single header. previousDate starts null, so the first entry always
	 * gets a header, and an empty input returns an empty vector.
	 */
	@SuppressLint("ShowToast")
	private Vector<DialingClass> getIndexedCalls(Vector<DialingClass> calls) {
		String previousDate = null;

		Vector<DialingClass> indexedCalls = new Vector<DialingClass>();
		for (int i = 0; i < calls.size(); i++) {
			DialingClass entry = calls.elementAt(i);

			String date = entry.getDate().toString().substring(0, 10);

			if (!date.equalsIgnoreCase(previousDate)) {
				// A header row has a null name, an empty number, duration and type, the entry's
				// date, and true as the last argument; onCreate builds real entries with false.
				indexedCalls.add(new DialingClass(null, "", "", entry.getDate(), "", true));
				previousDate = date;
			}
			indexedCalls.add(entry);
		}

		return indexedCalls;
	}

	/**
	 * The watcher is added here rather than in findviewbyid because editText1 is only looked up
	 * near the end of onCreate, which has finished by the time onPostCreate runs.
	 */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		editText1.addTextChangedListener(filterTextWatcher);
		super.onPostCreate(savedInstanceState);
	}

	/**
	 * Makes sure nine background JPEGs exist in a Background folder under the app's directory on
	 * external storage, since the theme branches of checkTheme decode them by file name. Each
	 * missing file is made from one image in the set asset folder, downsampled for the screen and
	 * re-encoded as JPEG at quality 70; files that already exist are left as they are. An
	 * IOException in one block leaves that file missing and moves on to the next, so the copy is
	 * tried again on the next launch.
	 */
	public void appdataStoreImage() {
		File dir = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName()
				+ "/Background");
		if (!dir.exists())
			dir.mkdirs();
		File file = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName()
				+ "/Background/lock_bg.jpg");
		File file1 = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName()
				+ "/Background/lock_bg1.jpg");
		File file2 = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName()
				+ "/Background/lock_bg2.jpg");
		File file3 = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName()
				+ "/Background/lock_bg3.jpg");
		File file4 = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName()
				+ "/Background/lock_bg4.jpg");
		File file5 = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName()
				+ "/Background/lock_bg5.jpg");
		File file6 = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName()
				+ "/Background/lock_bg6.jpg");
		File file7 = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName()
				+ "/Background/lock_bg7.jpg");
		File file8 = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName()
				+ "/Background/lock_bg8.jpg");
		// lock_bg.jpg is made from the first entry of the asset listing, index 0.
		if (!file.exists()) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int height = dm.heightPixels;
				int width = dm.widthPixels;
				BitmapFactory.Options options = new BitmapFactory.Options();
				// This first decode fills options.outWidth and outHeight with the image's size,
				// which the sample-size calculation below receives through options.
				options.inJustDecodeBounds = false;
				BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[0]), new Rect(0, 0, 0, 0),
						options);
				// The target size is the screen width by the screen height less 100 pixels, for
				// example 1080 by 1820 on a 1080 by 1920 display.
				options.inSampleSize = BitmapHelper.calculateInSampleSize(options, width, height - 100);
				options.inJustDecodeBounds = false;
				// The second decode uses the computed sample size, and the result is written
				// straight to the destination file as JPEG at quality 70.
				BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[0]), new Rect(0, 0, 0, 0),
						options).compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(file));

			} catch (IOException e) {

			}
		}
		// lock_bg2.jpg comes from asset index 1, and lock_bg3.jpg comes from index 2 in the next
		// block.
		if (!file2.exists()) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int height = dm.heightPixels;
				int width = dm.widthPixels;
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[1]), new Rect(0, 0, 0, 0),
						options);
				options.inSampleSize = BitmapHelper.calculateInSampleSize(options, width, height - 100);
				options.inJustDecodeBounds = false;
				BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[1]), new Rect(0, 0, 0, 0),
						options).compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(file2));

			} catch (IOException e) {

			}
		}
		if (!file3.exists()) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int height = dm.heightPixels;
				int width = dm.widthPixels;
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[2]), new Rect(0, 0, 0, 0),
						options);
				options.inSampleSize = BitmapHelper.calculateInSampleSize(options, width, height - 100);
				options.inJustDecodeBounds = false;
				BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[2]), new Rect(0, 0, 0, 0),
						options).compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(file3));

			} catch (IOException e) {

			}
		}
		// lock_bg1.jpg comes from asset index 3, out of name order, and lock_bg4 to lock_bg8
		// follow indexes 4 to 8. checkTheme picks backgrounds by these file names, so changing
		// this mapping changes which picture a theme shows.
		if (!file1.exists()) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int height = dm.heightPixels;
				int width = dm.widthPixels;
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[3]), new Rect(0, 0, 0, 0),
						options);
				options.inSampleSize = BitmapHelper.calculateInSampleSize(options, width, height - 100);
				options.inJustDecodeBounds = false;
				BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[3]), new Rect(0, 0, 0, 0),
						options).compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(file1));

			} catch (IOException e) {

			}
		}
		if (!file4.exists()) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int height = dm.heightPixels;
				int width = dm.widthPixels;
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[4]), new Rect(0, 0, 0, 0),
						options);
				options.inSampleSize = BitmapHelper.calculateInSampleSize(options, width, height - 100);
				options.inJustDecodeBounds = false;
				BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[4]), new Rect(0, 0, 0, 0),
						options).compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(file4));

			} catch (IOException e) {

			}
		}
		if (!file5.exists()) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int height = dm.heightPixels;
				int width = dm.widthPixels;
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[5]), new Rect(0, 0, 0, 0),
						options);
				options.inSampleSize = BitmapHelper.calculateInSampleSize(options, width, height - 100);
				options.inJustDecodeBounds = false;
				BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[5]), new Rect(0, 0, 0, 0),
						options).compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(file5));

			} catch (IOException e) {

			}
		}
		if (!file6.exists()) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int height = dm.heightPixels;
				int width = dm.widthPixels;
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[6]), new Rect(0, 0, 0, 0),
						options);
				options.inSampleSize = BitmapHelper.calculateInSampleSize(options, width, height - 100);
				options.inJustDecodeBounds = false;
				BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[6]), new Rect(0, 0, 0, 0),
						options).compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(file6));

			} catch (IOException e) {

			}
		}
		if (!file7.exists()) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int height = dm.heightPixels;
				int width = dm.widthPixels;
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[7]), new Rect(0, 0, 0, 0),
						options);
				options.inSampleSize = BitmapHelper.calculateInSampleSize(options, width, height - 100);
				options.inJustDecodeBounds = false;
				BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[7]), new Rect(0, 0, 0, 0),
						options).compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(file7));

			} catch (IOException e) {

			}
		}
		if (!file8.exists()) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int height = dm.heightPixels;
				int width = dm.widthPixels;
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[8]), new Rect(0, 0, 0, 0),
						options);
				options.inSampleSize = BitmapHelper.calculateInSampleSize(options, width, height - 100);
				options.inJustDecodeBounds = false;
				BitmapFactory.decodeStream(getAssets().open("set/" + getAssets().list("set")[8]), new Rect(0, 0, 0, 0),
						options).compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(file8));

			} catch (IOException e) {

			}
		}
	}

	/**
	 * Applies the theme number stored under "theme" (default 5) to the dialer views. For themes 6
	 * to 8 it first builds the per-key photo paths, with the prefixes ro_, hexa_ and hart_, and
	 * decodes that theme's two masks. Then one branch per theme, 0 to 8, sets the background, key
	 * images, call button, letter labels and text colours. Themes 6 to 8 show the simpleTheme
	 * layout and hide blanckBaground, and themes 0 to 5 do the reverse. Because it is static, it
	 * needs context, mSharedPreference and the static view fields already set, as onCreate
	 * arranges; a value outside 0 to 8 matches no branch and changes nothing.
	 */
	@SuppressLint("WrongConstant")
	public static void checkTheme() {
		// Re-read from preferences here, so the method follows the stored value even if themeNo
		// was set earlier.
		themeNo = mSharedPreference.getInt("theme", 5);

		// Each path points into the app's directory on external storage. The nine key's file is
		// named ningh, not nine, in every theme.
		if (themeNo == 6) {
			zeroImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/ro_zero.png";
			zeroImageFile = new File(zeroImagePath);
			oneImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/ro_one.png";
			oneImageFile = new File(oneImagePath);
			twoImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/ro_two.png";
			twoImageFile = new File(twoImagePath);
			threeImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/ro_three.png";
			threeImageFile = new File(threeImagePath);
			fourImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/ro_four.png";
			fourImageFile = new File(fourImagePath);
			fiveImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/ro_five.png";
			fiveImageFile = new File(fiveImagePath);
			sixImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/ro_six.png";
			sixImageFile = new File(sixImagePath);
			sevenImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/ro_seven.png";
			sevenImageFile = new File(sevenImagePath);
			eightImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/ro_eight.png";
			eightImageFile = new File(eightImagePath);
			nineImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/ro_ningh.png";
			nineImageFile = new File(nineImagePath);
			starImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/ro_star.png";
			starImageFile = new File(starImagePath);
			hashImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/ro_hash.png";
			hashImageFile = new File(hashImagePath);
		} else if (themeNo == 7) {
			zeroImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hexa_zero.png";
			zeroImageFile = new File(zeroImagePath);
			oneImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hexa_one.png";
			oneImageFile = new File(oneImagePath);
			twoImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hexa_two.png";
			twoImageFile = new File(twoImagePath);
			threeImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hexa_three.png";
			threeImageFile = new File(threeImagePath);
			fourImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hexa_four.png";
			fourImageFile = new File(fourImagePath);
			fiveImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hexa_five.png";
			fiveImageFile = new File(fiveImagePath);
			sixImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hexa_six.png";
			sixImageFile = new File(sixImagePath);
			sevenImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hexa_seven.png";
			sevenImageFile = new File(sevenImagePath);
			eightImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hexa_eight.png";
			eightImageFile = new File(eightImagePath);
			nineImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hexa_ningh.png";
			nineImageFile = new File(nineImagePath);
			starImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hexa_star.png";
			starImageFile = new File(starImagePath);
			hashImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hexa_hash.png";
			hashImageFile = new File(hashImagePath);
		} else if (themeNo == 8) {
			zeroImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hart_zero.png";
			zeroImageFile = new File(zeroImagePath);
			oneImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hart_one.png";
			oneImageFile = new File(oneImagePath);
			twoImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hart_two.png";
			twoImageFile = new File(twoImagePath);
			threeImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hart_three.png";
			threeImageFile = new File(threeImagePath);
			fourImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hart_four.png";
			fourImageFile = new File(fourImagePath);
			fiveImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hart_five.png";
			fiveImageFile = new File(fiveImagePath);
			sixImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hart_six.png";
			sixImageFile = new File(sixImagePath);
			sevenImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hart_seven.png";
			sevenImageFile = new File(sevenImagePath);
			eightImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hart_eight.png";
			eightImageFile = new File(eightImagePath);
			nineImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hart_ningh.png";
			nineImageFile = new File(nineImagePath);
			starImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hart_star.png";
			starImageFile = new File(starImagePath);
			hashImagePath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/hart_hash.png";
			hashImageFile = new File(hashImagePath);
		}
		// mask sets the shape and size of every masked key in the branches below, and mask1 is the
		// fallback image that setimage gives a key with no photo file.
		if (themeNo == 6) {
			mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.mask_new_round);
			mask1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.mask_round);
		} else if (themeNo == 7) {
			mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.mask_2);
			mask1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hex_image);
		} else if (themeNo == 8) {
			mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.heart_mask);
			mask1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.mask_heart);
		}
		// Theme 0 uses lock_bg.jpg. BitmapFactory.decodeFile returns null when the file is missing
		// or unreadable, which leaves the panel without a background picture.
		if (themeNo == 0) {
			String imgPath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/Background/lock_bg.jpg";
			Bitmap im = BitmapFactory.decodeFile(imgPath);
			// Only this branch makes imageView4 visible; the other branches leave its visibility
			// unchanged.
			imageView4.setVisibility(ImageView.VISIBLE);
			// imageView4 gets a translucent black fill, and its alpha is the stored opacity
			// divided by 255, so 153 gives 0.6 and 255 makes it fully opaque.
			imageView4.setBackgroundColor(Color.parseColor("#99000000"));
			BitmapDrawable background = new BitmapDrawable(im);
			AllThemeBackground.setBackgroundDrawable(background);
			call.setBackgroundResource(R.drawable.harttt_call);
			simpleTheme.setVisibility(LinearLayout.GONE);
			blanckBaground.setVisibility(LinearLayout.VISIBLE);
			imageView4.setAlpha(Util.transparentBlackbg / 255f);
			imgOne.setImageResource(R.drawable.heart_theme_selector);
			imgTwo.setImageResource(R.drawable.heart_theme_selector);
			imgThree.setImageResource(R.drawable.heart_theme_selector);
			imgFour.setImageResource(R.drawable.heart_theme_selector);
			imgFive.setImageResource(R.drawable.heart_theme_selector);
			imgSix.setImageResource(R.drawable.heart_theme_selector);
			imgSeven.setImageResource(R.drawable.heart_theme_selector);
			imgEight.setImageResource(R.drawable.heart_theme_selector);
			imgNinght.setImageResource(R.drawable.heart_theme_selector);
			imgZero.setImageResource(R.drawable.heart_theme_selector);
			imgStar.setImageResource(R.drawable.heart_theme_selector);
			imgHash.setImageResource(R.drawable.heart_theme_selector);
			addContact.setImageResource(R.drawable.add_selector);
			erase.setImageResource(R.drawable.erase_selector);

			// The letter labels under the digits are hidden in every theme except 5.
			twow.setVisibility(RelativeLayout.GONE);
			threee.setVisibility(RelativeLayout.GONE);
			fLabel.setVisibility(RelativeLayout.GONE);
			fi.setVisibility(RelativeLayout.GONE);
			sixx.setVisibility(RelativeLayout.GONE);
			sevenn.setVisibility(RelativeLayout.GONE);
			eightt.setVisibility(RelativeLayout.GONE);
			ninght.setVisibility(RelativeLayout.GONE);
			txtOne.setTextColor(Color.parseColor("#FFFFFF"));
			txtTwo.setTextColor(Color.parseColor("#FFFFFF"));
			txtThree.setTextColor(Color.parseColor("#FFFFFF"));
			txtFive.setTextColor(Color.parseColor("#FFFFFF"));
			txtFour.setTextColor(Color.parseColor("#FFFFFF"));
			txtSeven.setTextColor(Color.parseColor("#FFFFFF"));
			txtSix.setTextColor(Color.parseColor("#FFFFFF"));
			txtStar.setTextColor(Color.parseColor("#FFFFFF"));
			txtEight.setTextColor(Color.parseColor("#FFFFFF"));
			txtninght.setTextColor(Color.parseColor("#FFFFFF"));
			txtZero.setTextColor(Color.parseColor("#FFFFFF"));
			txtHash.setTextColor(Color.parseColor("#FFFFFF"));
			edtPhoneNo.setTextColor(Color.parseColor("#FFFFFF"));

		} else if (themeNo == 1) {
			// Theme 1 uses lock_bg2.jpg, the bubbletheme key images and its own call button image.
			call.setBackgroundResource(R.drawable.water_call_selector);
			simpleTheme.setVisibility(LinearLayout.GONE);
			blanckBaground.setVisibility(LinearLayout.VISIBLE);
			String imgPath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/Background/lock_bg2.jpg";
			Bitmap im = BitmapFactory.decodeFile(imgPath);
			BitmapDrawable background = new BitmapDrawable(im);
			AllThemeBackground.setBackgroundDrawable(background);
			imageView4.setBackgroundColor(Color.parseColor("#99000000"));
			imageView4.setAlpha(Util.transparentBlackbg / 255f);
			imgOne.setImageResource(R.drawable.bubbletheme_selector);
			imgTwo.setImageResource(R.drawable.bubbletheme_selector);
			imgThree.setImageResource(R.drawable.bubbletheme_selector);
			imgFour.setImageResource(R.drawable.bubbletheme_selector);
			imgFive.setImageResource(R.drawable.bubbletheme_selector);
			imgSix.setImageResource(R.drawable.bubbletheme_selector);
			imgSeven.setImageResource(R.drawable.bubbletheme_selector);
			imgEight.setImageResource(R.drawable.bubbletheme_selector);
			imgNinght.setImageResource(R.drawable.bubbletheme_selector);
			imgZero.setImageResource(R.drawable.bubbletheme_selector);
			imgStar.setImageResource(R.drawable.bubbletheme_selector);
			imgHash.setImageResource(R.drawable.bubbletheme_selector);
			addContact.setImageResource(R.drawable.add_selector);
			erase.setImageResource(R.drawable.erase_selector);

			twow.setVisibility(RelativeLayout.GONE);
			threee.setVisibility(RelativeLayout.GONE);
			fLabel.setVisibility(RelativeLayout.GONE);
			fi.setVisibility(RelativeLayout.GONE);
			sixx.setVisibility(RelativeLayout.GONE);
			sevenn.setVisibility(RelativeLayout.GONE);
			eightt.setVisibility(RelativeLayout.GONE);
			ninght.setVisibility(RelativeLayout.GONE);
			txtOne.setTextColor(Color.parseColor("#FFFFFF"));
			txtTwo.setTextColor(Color.parseColor("#FFFFFF"));
			txtThree.setTextColor(Color.parseColor("#FFFFFF"));
			txtFive.setTextColor(Color.parseColor("#FFFFFF"));
			txtFour.setTextColor(Color.parseColor("#FFFFFF"));
			txtSeven.setTextColor(Color.parseColor("#FFFFFF"));
			txtSix.setTextColor(Color.parseColor("#FFFFFF"));
			txtStar.setTextColor(Color.parseColor("#FFFFFF"));
			txtEight.setTextColor(Color.parseColor("#FFFFFF"));
			txtninght.setTextColor(Color.parseColor("#FFFFFF"));
			txtZero.setTextColor(Color.parseColor("#FFFFFF"));
			txtHash.setTextColor(Color.parseColor("#FFFFFF"));
			edtPhoneNo.setTextColor(Color.parseColor("#FFFFFF"));

		} else if (themeNo == 2) {
			// Theme 2 uses lock_bg3.jpg and the round_them key images.
			call.setBackgroundResource(R.drawable.round_call_selector);
			simpleTheme.setVisibility(LinearLayout.GONE);
			blanckBaground.setVisibility(LinearLayout.VISIBLE);
			String imgPath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/Background/lock_bg3.jpg";
			Bitmap im = BitmapFactory.decodeFile(imgPath);
			BitmapDrawable background = new BitmapDrawable(im);
			AllThemeBackground.setBackgroundDrawable(background);
			imageView4.setBackgroundColor(Color.parseColor("#99000000"));
			imageView4.setAlpha(Util.transparentBlackbg / 255f);
			imgOne.setImageResource(R.drawable.round_them_selector);
			imgTwo.setImageResource(R.drawable.round_them_selector);
			imgThree.setImageResource(R.drawable.round_them_selector);
			imgFour.setImageResource(R.drawable.round_them_selector);
			imgFive.setImageResource(R.drawable.round_them_selector);
			imgSix.setImageResource(R.drawable.round_them_selector);
			imgSeven.setImageResource(R.drawable.round_them_selector);
			imgEight.setImageResource(R.drawable.round_them_selector);
			imgNinght.setImageResource(R.drawable.round_them_selector);
			imgZero.setImageResource(R.drawable.round_them_selector);
			imgStar.setImageResource(R.drawable.round_them_selector);
			imgHash.setImageResource(R.drawable.round_them_selector);
			addContact.setImageResource(R.drawable.add_selector);
			erase.setImageResource(R.drawable.erase_selector);

			twow.setVisibility(RelativeLayout.GONE);
			threee.setVisibility(RelativeLayout.GONE);
			fLabel.setVisibility(RelativeLayout.GONE);
			fi.setVisibility(RelativeLayout.GONE);
			sixx.setVisibility(RelativeLayout.GONE);
			sevenn.setVisibility(RelativeLayout.GONE);
			eightt.setVisibility(RelativeLayout.GONE);
			ninght.setVisibility(RelativeLayout.GONE);
			txtOne.setTextColor(Color.parseColor("#FFFFFF"));
			txtTwo.setTextColor(Color.parseColor("#FFFFFF"));
			txtThree.setTextColor(Color.parseColor("#FFFFFF"));
			txtFive.setTextColor(Color.parseColor("#FFFFFF"));
			txtFour.setTextColor(Color.parseColor("#FFFFFF"));
			txtSeven.setTextColor(Color.parseColor("#FFFFFF"));
			txtSix.setTextColor(Color.parseColor("#FFFFFF"));
			txtStar.setTextColor(Color.parseColor("#FFFFFF"));
			txtEight.setTextColor(Color.parseColor("#FFFFFF"));
			txtninght.setTextColor(Color.parseColor("#FFFFFF"));
			txtZero.setTextColor(Color.parseColor("#FFFFFF"));
			txtHash.setTextColor(Color.parseColor("#FFFFFF"));
			edtPhoneNo.setTextColor(Color.parseColor("#FFFFFF"));
		} else if (themeNo == 3) {
			// Theme 3 uses a fixed drawable instead of a picture, gives each key label its own
			// colour with black number text, and does not set imageView4's alpha.
			call.setBackgroundResource(R.drawable.color_call_selector);
			simpleTheme.setVisibility(LinearLayout.GONE);
			blanckBaground.setVisibility(LinearLayout.VISIBLE);
			AllThemeBackground.setBackgroundResource(R.drawable.balnck_bg_theme);
			imageView4.setBackgroundResource(R.drawable.balnck_bg_theme);
			imgOne.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgTwo.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgThree.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgFour.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgFive.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgSix.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgSeven.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgEight.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgNinght.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgZero.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgStar.setImageResource(R.drawable.round_textcolor_theme_selector);
			imgHash.setImageResource(R.drawable.round_textcolor_theme_selector);
			addContact.setImageResource(R.drawable.round_theme_add_selector);
			erase.setImageResource(R.drawable.round_theme_erase_selector);

			twow.setVisibility(RelativeLayout.GONE);
			threee.setVisibility(RelativeLayout.GONE);
			fLabel.setVisibility(RelativeLayout.GONE);
			fi.setVisibility(RelativeLayout.GONE);
			sixx.setVisibility(RelativeLayout.GONE);
			sevenn.setVisibility(RelativeLayout.GONE);
			eightt.setVisibility(RelativeLayout.GONE);
			ninght.setVisibility(RelativeLayout.GONE);
			txtOne.setTextColor(Color.parseColor("#bb5966"));
			txtTwo.setTextColor(Color.parseColor("#4872a6"));
			txtThree.setTextColor(Color.parseColor("#4abe7c"));
			txtFive.setTextColor(Color.parseColor("#d03b84"));
			txtFour.setTextColor(Color.parseColor("#f9d66b"));
			txtSeven.setTextColor(Color.parseColor("#a33c5a"));
			txtSix.setTextColor(Color.parseColor("#60bade"));
			txtStar.setTextColor(Color.parseColor("#d5e950"));
			txtEight.setTextColor(Color.parseColor("#45474b"));
			txtninght.setTextColor(Color.parseColor("#a9c374"));
			txtZero.setTextColor(Color.parseColor("#1a49a1"));
			txtHash.setTextColor(Color.parseColor("#b07f94"));
			edtPhoneNo.setTextColor(Color.parseColor("#000000"));
		} else if (themeNo == 4) {
			// Theme 4 takes its background from lock_bg7.jpg.
			call.setBackgroundResource(R.drawable.callselector);
			String imgPath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/Background/lock_bg7.jpg";
			Bitmap im = BitmapFactory.decodeFile(imgPath);
			BitmapDrawable background = new BitmapDrawable(im);
			AllThemeBackground.setBackgroundDrawable(background);
			simpleTheme.setVisibility(LinearLayout.GONE);
			blanckBaground.setVisibility(LinearLayout.VISIBLE);
			imageView4.setBackgroundColor(Color.parseColor("#99000000"));
			imageView4.setAlpha(Util.transparentBlackbg / 255f);
			imgOne.setImageResource(R.drawable.round_round_theme_selector);
			imgTwo.setImageResource(R.drawable.round_round_theme_selector);
			imgThree.setImageResource(R.drawable.round_round_theme_selector);
			imgFour.setImageResource(R.drawable.round_round_theme_selector);
			imgFive.setImageResource(R.drawable.round_round_theme_selector);
			imgSix.setImageResource(R.drawable.round_round_theme_selector);
			imgSeven.setImageResource(R.drawable.round_round_theme_selector);
			imgEight.setImageResource(R.drawable.round_round_theme_selector);
			imgNinght.setImageResource(R.drawable.round_round_theme_selector);
			imgZero.setImageResource(R.drawable.round_round_theme_selector);
			imgStar.setImageResource(R.drawable.round_round_theme_selector);
			imgHash.setImageResource(R.drawable.round_round_theme_selector);
			addContact.setImageResource(R.drawable.add_selector);
			erase.setImageResource(R.drawable.erase_selector);

			twow.setVisibility(RelativeLayout.GONE);
			threee.setVisibility(RelativeLayout.GONE);
			fLabel.setVisibility(RelativeLayout.GONE);
			fi.setVisibility(RelativeLayout.GONE);
			sixx.setVisibility(RelativeLayout.GONE);
			sevenn.setVisibility(RelativeLayout.GONE);
			eightt.setVisibility(RelativeLayout.GONE);
			ninght.setVisibility(RelativeLayout.GONE);
			txtOne.setTextColor(Color.parseColor("#FFFFFF"));
			txtTwo.setTextColor(Color.parseColor("#FFFFFF"));
			txtThree.setTextColor(Color.parseColor("#FFFFFF"));
			txtFive.setTextColor(Color.parseColor("#FFFFFF"));
			txtFour.setTextColor(Color.parseColor("#FFFFFF"));
			txtSeven.setTextColor(Color.parseColor("#FFFFFF"));
			txtSix.setTextColor(Color.parseColor("#FFFFFF"));
			txtStar.setTextColor(Color.parseColor("#FFFFFF"));
			txtEight.setTextColor(Color.parseColor("#FFFFFF"));
			txtninght.setTextColor(Color.parseColor("#FFFFFF"));
			txtZero.setTextColor(Color.parseColor("#FFFFFF"));
			txtHash.setTextColor(Color.parseColor("#FFFFFF"));
			edtPhoneNo.setTextColor(Color.parseColor("#FFFFFF"));
		} else if (themeNo == 5) {
			// Theme 5 is the default when no theme is stored. It uses the fixed drawable, black
			// text and the default add and erase images, and it is the only theme that shows the
			// letter labels.
			call.setBackgroundResource(R.drawable.callselector);
			simpleTheme.setVisibility(LinearLayout.GONE);
			blanckBaground.setVisibility(LinearLayout.VISIBLE);
			AllThemeBackground.setBackgroundResource(R.drawable.balnck_bg_theme);
			imageView4.setBackgroundResource(R.drawable.balnck_bg_theme);
			imgOne.setImageResource(R.drawable.main_theme_selector);
			imgTwo.setImageResource(R.drawable.main_theme_selector);
			imgThree.setImageResource(R.drawable.main_theme_selector);
			imgFour.setImageResource(R.drawable.main_theme_selector);
			imgFive.setImageResource(R.drawable.main_theme_selector);
			imgSix.setImageResource(R.drawable.main_theme_selector);
			imgSeven.setImageResource(R.drawable.main_theme_selector);
			imgEight.setImageResource(R.drawable.main_theme_selector);
			imgNinght.setImageResource(R.drawable.main_theme_selector);
			imgZero.setImageResource(R.drawable.main_theme_selector);
			imgStar.setImageResource(R.drawable.main_theme_selector);
			imgHash.setImageResource(R.drawable.main_theme_selector);
			twow.setVisibility(RelativeLayout.VISIBLE);
			threee.setVisibility(RelativeLayout.VISIBLE);
			fLabel.setVisibility(RelativeLayout.VISIBLE);
			fi.setVisibility(RelativeLayout.VISIBLE);
			sixx.setVisibility(RelativeLayout.VISIBLE);
			sevenn.setVisibility(RelativeLayout.VISIBLE);
			eightt.setVisibility(RelativeLayout.VISIBLE);
			ninght.setVisibility(RelativeLayout.VISIBLE);
			txtOne.setTextColor(Color.parseColor("#000000"));
			txtTwo.setTextColor(Color.parseColor("#000000"));
			txtThree.setTextColor(Color.parseColor("#000000"));
			txtFive.setTextColor(Color.parseColor("#000000"));
			txtFour.setTextColor(Color.parseColor("#000000"));
			txtSeven.setTextColor(Color.parseColor("#000000"));
			txtSix.setTextColor(Color.parseColor("#000000"));
			txtStar.setTextColor(Color.parseColor("#000000"));
			txtEight.setTextColor(Color.parseColor("#000000"));
			txtninght.setTextColor(Color.parseColor("#000000"));
			txtZero.setTextColor(Color.parseColor("#000000"));
			txtHash.setTextColor(Color.parseColor("#000000"));
			edtPhoneNo.setTextColor(Color.parseColor("#000000"));

			addContact.setImageResource(R.drawable.default_add_selector);
			erase.setImageResource(R.drawable.default_erase_selector);
		} else if (themeNo == 6) {
			// Theme 6 uses lock_bg5.jpg and styles call1, the call button of the masked keypad,
			// through its background.
			call1.setBackgroundResource(R.drawable.round_call_selector);
			String imgPath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/Background/lock_bg5.jpg";
			Bitmap im = BitmapFactory.decodeFile(imgPath);
			BitmapDrawable background = new BitmapDrawable(im);
			AllThemeBackground.setBackgroundDrawable(background);

			simpleTheme.setVisibility(LinearLayout.VISIBLE);
			blanckBaground.setVisibility(LinearLayout.GONE);
			imageView4.setBackgroundColor(Color.parseColor("#99000000"));
			imageView4.setAlpha(Util.transparentBlackbg / 255f);

			zero.setMask(mask);

			twow.setVisibility(RelativeLayout.GONE);
			threee.setVisibility(RelativeLayout.GONE);
			fLabel.setVisibility(RelativeLayout.GONE);
			fi.setVisibility(RelativeLayout.GONE);
			sixx.setVisibility(RelativeLayout.GONE);
			sevenn.setVisibility(RelativeLayout.GONE);
			eightt.setVisibility(RelativeLayout.GONE);
			ninght.setVisibility(RelativeLayout.GONE);

			// The layout params take the mask's pixel width and height, so each key is exactly the
			// size of the mask. One params object is shared by all twelve keys.
			FrameLayout.LayoutParams lp0 = new FrameLayout.LayoutParams(mask.getWidth(), mask.getHeight());

			lp0.gravity = Gravity.CENTER;
			three.setLayoutParams(lp0);
			zero.setLayoutParams(lp0);
			one.setLayoutParams(lp0);
			two.setLayoutParams(lp0);
			four.setLayoutParams(lp0);
			five.setLayoutParams(lp0);
			six.setLayoutParams(lp0);
			seven.setLayoutParams(lp0);
			eight.setLayoutParams(lp0);
			nine.setLayoutParams(lp0);
			zero.setLayoutParams(lp0);
			star.setLayoutParams(lp0);
			hash.setLayoutParams(lp0);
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
			// setimage runs after every key has its mask and size, and loads either the photo or
			// the fallback for each key.
			setimage();

		} else if (themeNo == 7) {
			// Theme 7 uses lock_bg4.jpg and sets call1's image rather than its background.
			call1.setImageResource(R.drawable.hexa_call_selector);
			String imgPath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/Background/lock_bg4.jpg";
			Bitmap im = BitmapFactory.decodeFile(imgPath);
			BitmapDrawable background = new BitmapDrawable(im);
			AllThemeBackground.setBackgroundDrawable(background);
			simpleTheme.setVisibility(LinearLayout.VISIBLE);
			blanckBaground.setVisibility(LinearLayout.GONE);
			imageView4.setBackgroundColor(Color.parseColor("#99000000"));
			imageView4.setAlpha(Util.transparentBlackbg / 255f);

			twow.setVisibility(RelativeLayout.GONE);
			threee.setVisibility(RelativeLayout.GONE);
			fLabel.setVisibility(RelativeLayout.GONE);
			fi.setVisibility(RelativeLayout.GONE);
			sixx.setVisibility(RelativeLayout.GONE);
			sevenn.setVisibility(RelativeLayout.GONE);
			eightt.setVisibility(RelativeLayout.GONE);
			ninght.setVisibility(RelativeLayout.GONE);

			FrameLayout.LayoutParams lp0 = new FrameLayout.LayoutParams(mask.getWidth(), mask.getHeight());
			lp0.gravity = Gravity.CENTER;
			three.setLayoutParams(lp0);
			zero.setLayoutParams(lp0);
			one.setLayoutParams(lp0);
			two.setLayoutParams(lp0);
			four.setLayoutParams(lp0);
			five.setLayoutParams(lp0);
			six.setLayoutParams(lp0);
			seven.setLayoutParams(lp0);
			eight.setLayoutParams(lp0);
			nine.setLayoutParams(lp0);
			zero.setLayoutParams(lp0);
			star.setLayoutParams(lp0);
			hash.setLayoutParams(lp0);
			one.setMask(mask);
			zero.setMask(mask);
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
			setimage();

		} else if (themeNo == 8) {
			// Theme 8 uses lock_bg8.jpg and the hart call image on call1.
			call1.setImageResource(R.drawable.hart_call_selector);
			String imgPath = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName()
					+ "/Background/lock_bg8.jpg";
			Bitmap im = BitmapFactory.decodeFile(imgPath);
			BitmapDrawable background = new BitmapDrawable(im);
			AllThemeBackground.setBackgroundDrawable(background);
			simpleTheme.setVisibility(LinearLayout.VISIBLE);
			blanckBaground.setVisibility(LinearLayout.GONE);
			imageView4.setBackgroundColor(Color.parseColor("#99000000"));
			imageView4.setAlpha(Util.transparentBlackbg / 255f);

			zero.setMask(mask);

			twow.setVisibility(RelativeLayout.GONE);
			threee.setVisibility(RelativeLayout.GONE);
			fLabel.setVisibility(RelativeLayout.GONE);
			fi.setVisibility(RelativeLayout.GONE);
			sixx.setVisibility(RelativeLayout.GONE);
			sevenn.setVisibility(RelativeLayout.GONE);
			eightt.setVisibility(RelativeLayout.GONE);
			ninght.setVisibility(RelativeLayout.GONE);

			FrameLayout.LayoutParams lp0 = new FrameLayout.LayoutParams(mask.getWidth(), mask.getHeight());

			lp0.gravity = Gravity.CENTER;
			three.setLayoutParams(lp0);
			zero.setLayoutParams(lp0);
			one.setLayoutParams(lp0);
			two.setLayoutParams(lp0);
			four.setLayoutParams(lp0);
			five.setLayoutParams(lp0);
			six.setLayoutParams(lp0);
			seven.setLayoutParams(lp0);
			eight.setLayoutParams(lp0);
			nine.setLayoutParams(lp0);
			zero.setLayoutParams(lp0);
			star.setLayoutParams(lp0);
			hash.setLayoutParams(lp0);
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
			setimage();

		}
	}

	/**
	 * Gives each of the twelve masked keys its photo, decoded as ARGB_8888 from the path
	 * checkTheme set, or the theme's mask1 through setBitmap when the file does not exist. It
	 * reads the file fields without checks, so it depends on checkTheme having run one of the
	 * theme 6 to 8 branches, which are the only places in this class that call it.
	 */
	public static void setimage() {
		if (zeroImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			// ARGB_8888 keeps an alpha channel in the decoded photo.
			bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
			newsigle = BitmapFactory.decodeFile(zeroImagePath, bmOptions);
			zero.setImageBitmap(newsigle);

		} else {
			// A key without a photo is given mask1 through setBitmap rather than setImageBitmap.
			zero.setBitmap(mask1);
		}
		if (oneImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
			newsigle = BitmapFactory.decodeFile(oneImagePath, bmOptions);
			one.setImageBitmap(newsigle);

		} else {
			one.setBitmap(mask1);
		}
		if (twoImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
			newsigle = BitmapFactory.decodeFile(twoImagePath, bmOptions);
			two.setImageBitmap(newsigle);

		} else {
			two.setBitmap(mask1);

		}
		if (threeImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
			newsigle = BitmapFactory.decodeFile(threeImagePath, bmOptions);
			three.setImageBitmap(newsigle);

		} else {
			three.setBitmap(mask1);
		}
		if (fourImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
			newsigle = BitmapFactory.decodeFile(fourImagePath, bmOptions);
			four.setImageBitmap(newsigle);

		} else {
			four.setBitmap(mask1);

		}
		if (fiveImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
			newsigle = BitmapFactory.decodeFile(fiveImagePath, bmOptions);
			five.setImageBitmap(newsigle);

		} else {
			five.setBitmap(mask1);

		}
		if (sixImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
			newsigle = BitmapFactory.decodeFile(sixImagePath, bmOptions);
			six.setImageBitmap(newsigle);

		} else {
			six.setBitmap(mask1);

		}
		if (sevenImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
			newsigle = BitmapFactory.decodeFile(sevenImagePath, bmOptions);
			seven.setImageBitmap(newsigle);

		} else {
			seven.setBitmap(mask1);

		}
		if (eightImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
			newsigle = BitmapFactory.decodeFile(eightImagePath, bmOptions);
			eight.setImageBitmap(newsigle);

		} else {
			eight.setBitmap(mask1);
		}
		if (nineImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
			newsigle = BitmapFactory.decodeFile(nineImagePath, bmOptions);
			nine.setImageBitmap(newsigle);

		} else {
			nine.setBitmap(mask1);

		}
		if (starImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
			newsigle = BitmapFactory.decodeFile(starImagePath, bmOptions);
			star.setImageBitmap(newsigle);

		} else {
			star.setBitmap(mask1);

		}
		if (hashImageFile.exists()) {
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
			newsigle = BitmapFactory.decodeFile(hashImagePath, bmOptions);
			hash.setImageBitmap(newsigle);

		} else {
			hash.setBitmap(mask1);

		}

	}

	@Override
	public boolean onCreatePanelMenu(int featureId, Menu menu) {
		return super.onCreatePanelMenu(featureId, menu);
	}

	/**
	 * Returns true unconditionally, so in ServiceToggleListener only the accessibility check
	 * decides whether the permission dialog appears.
	 */
	private boolean checkSystemAlertWindowPermission() {
		return true;
	}

	/**
	 * Reports whether accessibility is on and this package appears among the enabled accessibility
	 * services. A missing ACCESSIBILITY_ENABLED setting leaves the flag at 0 and the result false.
	 * The enabled-services value is a colon-separated list of component names, and an entry that
	 * begins with this package followed by a slash makes the substring test succeed.
	 */
	public boolean isAccessibilitySettingsOn() {
		int accessibilityEnabled = 0;
		// Lower-cased so that the substring test below ignores case on both sides.
		final String service = getPackageName().toLowerCase();
		try {
			accessibilityEnabled = Settings.Secure.getInt(getContentResolver(),
					Settings.Secure.ACCESSIBILITY_ENABLED);
		} catch (Settings.SettingNotFoundException e) {
		}

		if (accessibilityEnabled == 1) {
			String settingValue = Settings.Secure.getString(getContentResolver(),
					Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);

			if (settingValue != null) {
				return settingValue.toLowerCase().contains(service);
			}
		}
		return false;
	}

	/**
	 * Dismisses any dialog fragment still shown under the tag, so that ServiceToggleListener can
	 * show a new PermissionDialog under the same tag.
	 */
	private void clearOldDialogFragment(String dialogFragmentTag) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		Fragment dialog = getSupportFragmentManager().findFragmentByTag(dialogFragmentTag);
		if (dialog != null) {
			((DialogFragment) dialog).dismiss();
			ft.remove(dialog);
		}
		ft.addToBackStack(null);
	}

	/**
	 * Sets up the activity in a fixed order: preferences and static state first, then asset
	 * copies, view binding and theming, then the lists. checkTheme needs the context, the
	 * preference object, the background files and the bound views, so those steps must stay ahead
	 * of it.
	 */
	@SuppressLint("ResourceType")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Stored in a static field because the static checkTheme reads the theme through it.
		mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		// Starts the ad load; the ad shows itself from its load callback whenever loading
		// finishes.
		showFbFullAd();
		mEditor = mSharedPreference.edit();
		// These flags mirror the stored settings, and the toggle listeners flip each field and its
		// stored value together.
		themeNo = mSharedPreference.getInt("theme", 5);
		soundEffect = mSharedPreference.getBoolean("sound", false);
		shorcutEffect = mSharedPreference.getBoolean("shorcutEffect", false);
		ServiceOnOffEffect = mSharedPreference.getBoolean("ServiceOnOff", false);

		Util.setStaticVariables(getApplicationContext());
		loadMedia();
		// The static context is the activity itself; checkTheme builds paths and decodes masks
		// through it.
		context = MainActivity.this;
		// The background files must exist before checkTheme decodes them for the picture themes.
		appdataStoreImage();

		// Fills the view fields, static ones included, that checkTheme styles next.
		findviewbyid();
		checkTheme();
		// favorites must be filled before the grid adapter is built over it further down.
		getfavoriteLIst();
		SeekBar seekbar = (SeekBar) findViewById(R.id.seekBar1);
		// The bar starts at the stored opacity, and OpacitySeekBarListener divides its progress by
		// 255 to get the overlay alpha.
		seekbar.setProgress(Util.transparentBlackbg);
		seekbar.setOnSeekBarChangeListener(new OpacitySeekBarListener());
		// The toggles show the stored state, but their listeners read the fields, not the buttons'
		// checked state.
		sound.setChecked(soundEffect);
		shorcut.setChecked(shorcutEffect);
		ServiceOnOff.setChecked(ServiceOnOffEffect);
		ServiceOnOff.setOnClickListener(new ServiceToggleListener());
		shorcut.setOnClickListener(new ShortcutToggleListener());
		sound.setOnClickListener(new SoundToggleListener());
		final Spinner soundSpinner = (Spinner) findViewById(R.id.spinner2);
		ArrayAdapter<String> soundAdapter = new ArrayAdapter<String>(MainActivity.this,
				android.R.layout.simple_spinner_item, soundNames);
		soundAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		soundSpinner.setAdapter(soundAdapter);
		editText1 = (EditText) findViewById(R.id.editText1);
		// Spinner labels for the call filter; their positions line up with the type strings passed
		// to filter1 below.
		final ArrayAdapter<String> callFilterAdapter = new ArrayAdapter<String>(MainActivity.this,
				android.R.layout.simple_spinner_item, callFilters);
		callFilterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// The call log, newest first with a header row per day, filtered by the spinner beside it.
		Cursor calls = getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, CallLog.Calls.DATE + " DESC");
		while (calls != null && calls.moveToNext()) {
			// Only missed and outgoing calls are labelled as such; every other call type is
			// labelled INCOMING.
			int callType = calls.getInt(calls.getColumnIndex(CallLog.Calls.TYPE));
			DialingClass.add(new DialingClass(calls.getString(calls.getColumnIndex(CallLog.Calls.CACHED_NAME)),
					calls.getString(calls.getColumnIndex(CallLog.Calls.NUMBER)),
					calls.getString(calls.getColumnIndex(CallLog.Calls.DURATION)),
					new Date(calls.getLong(calls.getColumnIndex(CallLog.Calls.DATE))),
					callType == CallLog.Calls.MISSED_TYPE ? "MISSED"
							: callType == CallLog.Calls.OUTGOING_TYPE ? "OUTGOING" : "INCOMING", false));
		}
		if (calls != null) {
			calls.close();
		}
		// callLogRows gets the day headers, while DialingClass keeps the entries without them.
		callLogRows = getIndexedCalls(DialingClass);
		final CallLogAdapter callLogAdapter = new CallLogAdapter(callLogRows, getApplicationContext());
		ListView callLog = (ListView) findViewById(R.id.callLog);
		// The swipe wrapper sits between the list and callLogAdapter. This activity receives
		// hasActions, shouldDismiss and onSwipe for its rows.
		mAdapter = new SwipeActionAdapter(callLogAdapter);
		mAdapter.setSwipeActionListener(this).setDimBackgrounds(true).setListView(callLog);
		// Registers one background layout for each swipe direction, far and normal on each side.
		mAdapter.addBackground(SwipeDirection.DIRECTION_FAR_LEFT, R.layout.row_bg_left_far)
				.addBackground(SwipeDirection.DIRECTION_NORMAL_LEFT, R.layout.row_bg_left)
				.addBackground(SwipeDirection.DIRECTION_FAR_RIGHT, R.layout.row_bg_right_far)
				.addBackground(SwipeDirection.DIRECTION_NORMAL_RIGHT, R.layout.row_bg_right);
		callLog.setAdapter(mAdapter);
		Spinner callFilter = (Spinner) findViewById(R.id.callFilter);
		callFilter.setAdapter(callFilterAdapter);
		callFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// the positions of callFilters: all, missed, incoming, outgoing
				callLogAdapter.filter1(new String[] { "", "MISSED", "INCOMING", "OUTGOING" }[position]);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// Restores the saved key sound. The spinner position equals the stored index 0 to 5
		// because soundNames lists the sounds in that same order.
		soundSpinner.setSelection(mSharedPreference.getInt("sound_set", 0));
		// Attached after setSelection. The restored position maps back to the same stored index,
		// so a selection event from it rewrites the same value.
		soundSpinner.setOnItemSelectedListener(new SoundSetSelectedListener());
		ImageView backImg = (ImageView) findViewById(R.id.backImage);
		backImg.setOnClickListener(new BackClickListener());

		// Any exception while building the grid is swallowed and leaves the favourites grid
		// without an adapter.
		try {
			GridView favoritesGrid = (GridView) findViewById(R.id.gridView1);

			FavoritesAdapter favoritesAdapter = new FavoritesAdapter(favorites, getApplicationContext());

			favoritesGrid.setAdapter(favoritesAdapter);
			favoritesGrid.setOnItemClickListener(new FavoriteItemClickListener());

		} catch (Exception e) {
		}

		settingThe.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), AllTheme.class));
			}
		});
		// When the number field starts empty, the suggestion list starts hidden.
		if (edtPhoneNo.getText().toString().equals("")) {
			suggestionList.setVisibility(ListView.GONE);
		}
		editsearch = (SearchView) findViewById(R.id.search);
		// Keypad presses call setQuery with the new number, and the text change arrives here. Each
		// digit therefore shows the suggestion list and filters adapter1 by the number typed so
		// far.
		editsearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextChange(String newText) {
				suggestionList.setVisibility(ListView.VISIBLE);
				adapter1.filter(newText);

				return false;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				return false;
			}
		});
		// A tap on a suggestion calls the number of the row at that position in adapter1's _data.
		suggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + adapter1._data.get(position).getPhone())));
			}
		});
		selectUsers = new ArrayList<SelectUser>();
		resolver = getContentResolver();
		// Sorted by upper-cased display name, so names sharing a first letter sit next to each
		// other whatever their case, as getIndexedContacts needs. LoadContact reads and closes this
		// cursor.
		phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null,
				"upper(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + ")" + " ASC");
		// The task reads the phones cursor off the main thread and builds the contact and
		// suggestion lists when it finishes; until then adapter and adapter1 are null.
		new LoadContact().execute();
		// A side-bar letter scrolls the contact list to that letter's section and shows the letter
		// in an overlay for two seconds.
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(String s) {
				data = s;
				imageView3.setVisibility(ImageView.VISIBLE);
				tittiel.setVisibility(TextView.VISIBLE);
				tittiel.setText(s);
				// getPositionForSection returns -1 when no section starts with the letter, and the
				// list then stays where it is.
				int position = adapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					listView.setSelection(position);
				}
				// Every letter change posts its own hide runnable, so the overlay disappears 2000
				// ms after the earliest pending post.
				Handler handler = new Handler();
				class HideOverlayRunnable implements Runnable {
					@Override
					public void run() {
						imageView3.setVisibility(ImageView.GONE);
						tittiel.setVisibility(TextView.GONE);
					}
				}
				handler.postDelayed(new HideOverlayRunnable(), 2000);
			}
		});
		ImageView ib_add_account = (ImageView) findViewById(R.id.add);

		// Opens AddContact with the contact item MIME type and no number. The keypad's add buttons
		// pass a number through Util.contactNumber instead.
		ib_add_account.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), AddContact.class);
				i.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
				startActivity(i);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Dispatches the taps registered in findviewbyid by view id. Each tab case shows one panel,
	 * hides the other three, and swaps the four tab icons so that only the selected tab shows its
	 * pressed image.
	 */
	@SuppressLint("WrongConstant")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// Opens PhotoDisplayActivity and sets Util.changeBackl.
		case R.id.LinearLayout02:
			startActivity(new Intent(MainActivity.this.getApplicationContext(), PhotoDisplayActivity.class));
			Util.changeBackl = true;
			break;

		case R.id.contactTab:

			// counter cycles 0, 1, 2, 0 across contacts and settings tab taps.
			if (counter == 2) {
				counter = 0;
			} else {
				counter++;
			}
			dialer.setVisibility(LinearLayout.GONE);
			contact.setVisibility(LinearLayout.VISIBLE);
			favrite.setVisibility(LinearLayout.GONE);
			setting.setVisibility(LinearLayout.GONE);
			dialerShow.setImageResource(R.drawable.dialer);
			Contact.setImageResource(R.drawable.contacts_pressed);
			favriteShow.setImageResource(R.drawable.favourite);
			settingShow.setImageResource(R.drawable.settings);
			break;
		case R.id.defaultbackgroumd:
			startActivity(new Intent(MainActivity.this.getApplicationContext(), DefaultBackground.class));
			break;
		case R.id.dialerTab:
			dialer.setVisibility(LinearLayout.VISIBLE);
			contact.setVisibility(LinearLayout.GONE);
			favrite.setVisibility(LinearLayout.GONE);
			setting.setVisibility(LinearLayout.GONE);
			dialerShow.setImageResource(R.drawable.dialer_pressed);
			Contact.setImageResource(R.drawable.contacts);
			favriteShow.setImageResource(R.drawable.favourite);
			settingShow.setImageResource(R.drawable.settings);

			break;
		case R.id.favriteTab:

			dialer.setVisibility(LinearLayout.GONE);
			contact.setVisibility(LinearLayout.GONE);
			favrite.setVisibility(LinearLayout.VISIBLE);
			setting.setVisibility(LinearLayout.GONE);
			dialerShow.setImageResource(R.drawable.dialer);
			Contact.setImageResource(R.drawable.contacts);
			favriteShow.setImageResource(R.drawable.favourite_pressed);
			settingShow.setImageResource(R.drawable.settings);
			break;
		case R.id.moreappfromus:
			moreapp();
			break;
		// Opens this package's page through the market URI scheme.
		case R.id.ratenow:
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + this.getPackageName()));
			startActivity(intent);
			break;
		case R.id.settingTab:
			if (counter == 2) {
				counter = 0;
			} else {
				counter++;
			}
			dialer.setVisibility(LinearLayout.GONE);
			contact.setVisibility(LinearLayout.GONE);
			favrite.setVisibility(LinearLayout.GONE);
			setting.setVisibility(LinearLayout.VISIBLE);
			dialerShow.setImageResource(R.drawable.dialer);
			Contact.setImageResource(R.drawable.contacts);
			favriteShow.setImageResource(R.drawable.favourite);
			settingShow.setImageResource(R.drawable.settings_pressed);
			break;
		case R.id.speedDialer:
			startActivity(new Intent(MainActivity.this.getApplicationContext(), SpeedDialer.class));
			break;

		}
	}

	/**
	 * Opens Globals.accountLink in a viewer when the link is non-empty. If no activity can handle
	 * it, a toast is shown instead of a crash.
	 */
	private void moreapp() {
		try {
			if (Globals.accountLink != null && !Globals.accountLink.equals("")) {
				Uri marketUri = Uri.parse(Globals.accountLink);
				Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
				startActivity(marketIntent);
			}
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Handles a tap on any keypad view by its id. Digit, star and hash keys play the key sound
	 * when soundEffect is on, clear lblinfo, append one character to their number field, and push
	 * the new text into the search view so the suggestions follow. Call keys dial their field,
	 * delete keys drop its last character, and add keys hand the number to AddContact. Any
	 * exception is caught and ignored, so a failing step ends the tap silently.
	 */
	@SuppressLint("WrongConstant")
	public void buttonClickEvent(View v) {
		// Both fields are read on every tap, but each case changes only the field that belongs to
		// its keypad.
		String strNumber = edtPhoneNo.getText().toString();
		String strNumber1 = edtPhoneNo1.getText().toString();
		// A key sound index of 0 to 5 selects raw sound1 to sound6. A new MediaPlayer is created
		// on every call, after the previous one is released. The sound plays only when
		// soundEffect is on.
		int sound_set = mSharedPreference.getInt("sound_set", 1);
		if (mediaPlayer != null)
			mediaPlayer.release();
		if (sound_set == 0) {
			mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound1);
		} else if (sound_set == 1) {
			mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound2);
		} else if (sound_set == 2) {
			mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound3);
		} else if (sound_set == 3) {
			mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound4);
		} else if (sound_set == 4) {
			mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound5);
		} else if (sound_set == 5) {
			mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound6);
		}
		try {
			switch (v.getId()) {
			// AddContact gets the number through the static Util.contactNumber, not through the
			// intent. An empty number shows a toast and opens nothing.
			case R.id.addContact:

				if (edtPhoneNo.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(), "Please firat a fall enter valid number", 2000)
							.show();
					break;
				} else {
					Intent addContactIntent = new Intent(getApplicationContext(), AddContact.class);
					Util.contactNumber = edtPhoneNo.getText().toString();
					startActivity(addContactIntent);
					break;
				}
			// Same as addContact, for the masked keypad's number.
			case R.id.addContacts:

				if (edtPhoneNo1.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(), "Please firat a fall enter valid number", 2000)
							.show();
					break;
				} else {
					Intent addContactIntent = new Intent(getApplicationContext(), AddContact.class);

					Util.contactNumber = edtPhoneNo1.getText().toString();
					startActivity(addContactIntent);
					break;
				}
			// Switches back to the dialer tab with the same visibility and icon changes as the
			// dialerTab case of onClick.
			case R.id.addFromFavritr:
				dialer.setVisibility(LinearLayout.VISIBLE);
				contact.setVisibility(LinearLayout.GONE);
				favrite.setVisibility(LinearLayout.GONE);
				setting.setVisibility(LinearLayout.GONE);
				dialerShow.setImageResource(R.drawable.dialer_pressed);
				Contact.setImageResource(R.drawable.contacts);
				favriteShow.setImageResource(R.drawable.favourite);
				settingShow.setImageResource(R.drawable.settings);
				break;
			// Each append rebuilds the string and sets it, for example "55" plus this key gives
			// "55*", then mirrors it into the search view.
			case R.id.btnAterisk:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber += "*";
				edtPhoneNo.setText(strNumber);
				editsearch.setQuery(strNumber, false);
				break;
			case R.id.btnCall:
				// The typed text is the whole number, '#' included (Uri.parse would read '#' as a
				// fragment), and the call starts even when the field is empty.
				Intent callPhone2 = new Intent(Intent.ACTION_CALL);
				callPhone2.setData(Uri.fromParts("tel", strNumber, null));
				startActivity(callPhone2);
				break;

			// Calls the masked keypad's number, built the same way as in btnCall.
			case R.id.btnCallT:
				Intent callPhone1 = new Intent(Intent.ACTION_CALL);
				callPhone1.setData(Uri.fromParts("tel", strNumber1, null));
				startActivity(callPhone1);

				break;
			case R.id.btnEight:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber += "8";
				edtPhoneNo.setText(strNumber);
				editsearch.setQuery(strNumber, false);
				break;
			case R.id.btnFive:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber += "5";
				edtPhoneNo.setText(strNumber);
				editsearch.setQuery(strNumber, false);
				break;
			case R.id.btnFour:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber += "4";
				edtPhoneNo.setText(strNumber);
				editsearch.setQuery(strNumber, false);
				break;
			case R.id.btnHash:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber += "#";
				edtPhoneNo.setText(strNumber);
				editsearch.setQuery(strNumber, false);
				break;

			case R.id.btnNine:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber += "9";
				edtPhoneNo.setText(strNumber);
				editsearch.setQuery(strNumber, false);
				break;
			case R.id.btnOne:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber += "1";
				edtPhoneNo.setText(strNumber);
				editsearch.setQuery(strNumber, false);
				break;
			case R.id.btnSeven:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber += "7";
				edtPhoneNo.setText(strNumber);
				editsearch.setQuery(strNumber, false);
				break;
			case R.id.btnSix:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber += "6";
				edtPhoneNo.setText(strNumber);
				editsearch.setQuery(strNumber, false);

				break;
			case R.id.btnThree:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber += "3";
				edtPhoneNo.setText(strNumber);
				editsearch.setQuery(strNumber, false);

				break;
			case R.id.btnTwo:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber += "2";
				edtPhoneNo.setText(strNumber);
				editsearch.setQuery(strNumber, false);
				break;
			case R.id.btnZero:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber += "0";
				edtPhoneNo.setText(strNumber);
				editsearch.setQuery(strNumber, false);
				break;
			// Drops the last character, so "123" becomes "12". An empty number stays empty and
			// also hides the suggestion list.
			case R.id.btndel:
				lblinfo.setText("");
				if (strNumber != null && strNumber.length() > 0) {
					strNumber = strNumber.substring(0, strNumber.length() - 1);
				}
				edtPhoneNo.setText(strNumber);
				editsearch.setQuery(strNumber, false);
				if (strNumber.equals("")) {
					suggestionList.setVisibility(ListView.GONE);
				}
				break;
			// Same as btndel but for edtPhoneNo1; the shortened number also becomes the search
			// query.
			case R.id.btndelT:
				lblinfo.setText("");
				if (strNumber1 != null && strNumber1.length() > 0) {
					strNumber1 = strNumber1.substring(0, strNumber1.length() - 1);
				}
				edtPhoneNo1.setText(strNumber1);
				editsearch.setQuery(strNumber1, false);
				if (strNumber1.equals("")) {
					suggestionList.setVisibility(ListView.GONE);
				}
				break;
			// The masked keypad keys append to strNumber1 and otherwise behave like the classic
			// keys above.
			case R.id.img_zeror:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber1 += "0";
				edtPhoneNo1.setText(strNumber1);
				editsearch.setQuery(strNumber1, false);
				break;
			case R.id.img_oner:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber1 += "1";
				edtPhoneNo1.setText(strNumber1);
				editsearch.setQuery(strNumber1, false);
				break;
			case R.id.img_twor:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber1 += "2";
				edtPhoneNo1.setText(strNumber1);
				editsearch.setQuery(strNumber1, false);
				break;
			case R.id.img_threer:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber1 += "3";
				edtPhoneNo1.setText(strNumber1);
				editsearch.setQuery(strNumber1, false);

				break;
			case R.id.img_fourr:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber1 += "4";
				edtPhoneNo1.setText(strNumber1);
				editsearch.setQuery(strNumber1, false);

				break;
			case R.id.img_fiver:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber1 += "5";
				edtPhoneNo1.setText(strNumber1);
				editsearch.setQuery(strNumber1, false);

				break;
			case R.id.img_sixr:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber1 += "6";
				edtPhoneNo1.setText(strNumber1);
				editsearch.setQuery(strNumber1, false);

				break;
			case R.id.img_sevenr:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber1 += "7";
				edtPhoneNo1.setText(strNumber1);
				editsearch.setQuery(strNumber1, false);

				break;
			case R.id.img_eightr:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber1 += "8";
				edtPhoneNo1.setText(strNumber1);
				editsearch.setQuery(strNumber1, false);

				break;
			case R.id.img_ninieer:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber1 += "9";
				edtPhoneNo1.setText(strNumber1);
				editsearch.setQuery(strNumber1, false);

				break;
			case R.id.img_starrr:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber1 += "*";
				edtPhoneNo1.setText(strNumber1);
				editsearch.setQuery(strNumber1, false);

				break;
			case R.id.img_hasher:
				if (soundEffect)
					mediaPlayer.start();
				lblinfo.setText("");
				strNumber1 += "#";
				edtPhoneNo1.setText(strNumber1);
				editsearch.setQuery(strNumber1, false);

				break;
			default:
				break;
			}
		} catch (Exception ex) {

		}
	}

	/**
	 * Keeps a contact only when both its name and its number differ from those of the last contact
	 * kept. It compares neighbours only, so it relies on the name-sorted order from onCreate. For
	 * (A,1), (A,2), (B,2), (C,3) it keeps (A,1), drops (A,2) for the repeated name, keeps (B,2)
	 * because the last kept number is still 1, and keeps (C,3).
	 */
	private Vector<SelectUser> getUniqueContacts(Vector<SelectUser> contacts) {
		String previousNumber = null;
		String previousName = null;
		Vector<SelectUser> uniqueContacts = new Vector<SelectUser>();
		for (int i = 0; i < contacts.size(); i++) {
			SelectUser contact = contacts.elementAt(i);

			String name = contact.name;
			String number = contact.phone;

			if (!name.equals(previousName) && !number.equals(previousNumber)) {
				uniqueContacts.add(contact);
				previousName = name;
				previousNumber = number;
			}

		}
		return uniqueContacts;
	}

	/**
	 * Applies the same neighbour rule as getUniqueContacts and inserts an upper-case letter header
	 * before the first kept contact of each initial. Letters compare case-insensitively, so the
	 * sorted names anna, Bob, bea give A, anna, B, Bob, bea. Every row added here is also appended
	 * to Util.e1, which onPostExecute then replaces with the returned vector.
	 */
	@SuppressLint("ShowToast")
	private Vector<SelectUser> getIndexedContacts(Vector<SelectUser> contacts) {
		String previousName = null;
		String previousNumber = null;
		String previousLetter = null;
		Vector<SelectUser> indexedContacts = new Vector<SelectUser>();
		for (int i = 0; i < contacts.size(); i++) {
			SelectUser contact = contacts.elementAt(i);
			String name = contact.name;
			String number = contact.phone;
			if (!name.equals(previousName) && !number.equals(previousNumber)) {
				if (contact.getName() != null) {
					String letter = contact.getName().substring(0, 1);
					if (!letter.equalsIgnoreCase(previousLetter)) {
						// A header row uses the upper-cased letter as its name and true as the
						// last argument. LoadContact builds real contacts with checkedBox false,
						// and the click and swipe handlers act only on rows whose checkedBox is
						// false.
						indexedContacts.add(new SelectUser(letter.toUpperCase(), "", null, "", true));
						Util.e1.add(new SelectUser(letter.toUpperCase(), "", null, "", true));
						previousLetter = letter;
					}
				}
				indexedContacts.add(contact);
				Util.e1.add(contact);
				previousName = name;
				previousNumber = number;

			}

		}
		return indexedContacts;
	}

	/**
	 * On a background thread, reads the phones cursor opened in onCreate into selectUser. On the
	 * main thread it then builds the indexed and unique lists, their adapters and the contact
	 * swipe wrapper. doInBackground closes the cursor, so each cursor supports one run of the
	 * task.
	 */
	class LoadContact extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... voids) {
			// An empty or missing cursor skips the loop and only logs, leaving selectUser empty.
			if (phones != null && phones.moveToFirst()) {
				Log.e("count", String.valueOf(phones.getCount()));
				do {
					String id = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
					String name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
					String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
					SelectUser user = new SelectUser();
					user.setThumb(phones.getString(phones.getColumnIndex(ContactsContract.Contacts.PHOTO_URI)));
					user.setName(name);
					user.setTitile(name);
					user.setPhone(number);
					user.setCheckedBox(false);
					// A user is skipped when selectUser already holds one that is equal to it by
					// SelectUser.equals.
					if (!selectUser.contains(user)) {
						selectUser.add(user);
					}
					// Every number read is added to Util.addSelection, including the numbers of
					// users skipped as already present.
					Util.addSelection.add(number);
				} while (phones.moveToNext());
			} else {
				Log.e("Cursor close 1", "----------------");
			}
			if (phones != null)
				phones.close();
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			// Runs on the main thread after doInBackground, so selectUser is complete here.
			contactRows = getIndexedContacts(selectUser);
			// Util.e1 now points at the indexed list, so positions read in
			// ContactItemClickListener and rows of contactRows refer to the same entries.
			Util.e1 = contactRows;
			adapter = new SelectUserAdapter(contactRows, getApplicationContext());
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new ContactItemClickListener());
			adapter1 = new SelectUserAdapter1(getUniqueContacts(selectUser), getApplicationContext());
			suggestionList.setAdapter(adapter1);
			// This local mAdapter hides the field of the same name, which keeps holding the
			// call-log wrapper.
			SwipeActionAdapter1 mAdapter = new SwipeActionAdapter1(adapter);
			mAdapter.setSwipeActionListener(MainActivity.this).setDimBackgrounds(true).setListView(listView);
			// The swipe wrapper replaces adapter as the list's adapter; the item click listener
			// set above stays on the list.
			listView.setAdapter(mAdapter);
			mAdapter.addBackground(SwipeDirection1.DIRECTION_FAR_LEFT,
					R.layout.row_bg_left_far)

					.addBackground(SwipeDirection1.DIRECTION_NORMAL_LEFT,
							R.layout.row_bg_left)

					.addBackground(SwipeDirection1.DIRECTION_FAR_RIGHT,
							R.layout.row_bg_right_far)

					.addBackground(SwipeDirection1.DIRECTION_NORMAL_RIGHT,
							R.layout.row_bg_right);
		}

		/**
		 * Opens ViewContactActivity for a tapped contact row and passes its name, number, email
		 * and photo through Util's static fields. Header rows do nothing.
		 */
		class ContactItemClickListener implements AdapterView.OnItemClickListener {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (!Util.e1.get(position).checkedBox) {
					// The fields are set after startActivity. This still works because the new
					// activity is created on the main thread only after this handler returns.
					startActivity(new Intent(getApplicationContext(), ViewContactActivity.class));

					Util.name = contactRows.get(position).getName();
					Util.number = contactRows.get(position).getPhone();
					Util.Email = contactRows.get(position).getEmail();
					Util.Photos = contactRows.get(position).getThumb();
				}
			}
		}
	}

	/**
	 * Favourite positions follow the order in which getfavoriteLIst added them, and the tapped
	 * favourite's id goes straight into the selection string.
	 */
	class FavoriteItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Looks up the phone rows of the tapped favourite by its contact id, then dials the
			// first one. A favourite with no number is not dialled.
			Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
					ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + favorites.get(position).getId(), null, null);
			String phone = phones.moveToNext()
					? phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)) : null;
			phones.close();
			if (phone != null)
				startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
		}
	}

	/**
	 * Returns from settings to the dialer panel; the tab icons keep showing the settings tab as
	 * selected.
	 */
	class BackClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			setting.setVisibility(LinearLayout.GONE);
			dialer.setVisibility(LinearLayout.VISIBLE);
		}
	}

	/**
	 * Stores the index, 0 to 5, of the chosen sound name under "sound_set", and buttonClickEvent
	 * reads it on the next key tap. A name that matches none of the six stores nothing.
	 */
	class SoundSetSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
			try {
				if (soundNames[position].equals("Sound1")) {
					mEditor.putInt("sound_set", 0);
					mEditor.commit();
				}
				if (soundNames[position].equals("Sound2")) {
					mEditor.putInt("sound_set", 1);
					mEditor.commit();
				}
				if (soundNames[position].equals("Sound3")) {
					mEditor.putInt("sound_set", 2);
					mEditor.commit();
				}
				if (soundNames[position].equals("Sound4")) {
					mEditor.putInt("sound_set", 3);
					mEditor.commit();
				}
				if (soundNames[position].equals("Sound5")) {
					mEditor.putInt("sound_set", 4);
					mEditor.commit();
				}
				if (soundNames[position].equals("Sound6")) {
					mEditor.putInt("sound_set", 5);
					mEditor.commit();
				}
			} catch (Exception e) {
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	}

	/**
	 * Flips soundEffect and its stored "sound" value together; buttonClickEvent checks the field
	 * before each key sound.
	 */
	class SoundToggleListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			if (soundEffect) {
				mEditor.putBoolean("sound", false);
				mEditor.commit();
				soundEffect = false;
			} else {
				mEditor.putBoolean("sound", true);
				mEditor.commit();
				soundEffect = true;
			}
		}
	}

	/**
	 * Turning the option on broadcasts a launcher request to add a home-screen shortcut for
	 * MainActivity with the app's name and launcher icon. Turning it off broadcasts the matching
	 * removal request. Both requests build the same launch intent and name, so the removal
	 * describes the same shortcut that was added.
	 */
	class ShortcutToggleListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			if (shorcutEffect) {
				mEditor.putBoolean("shorcutEffect", false);
				mEditor.commit();
				shorcutEffect = false;
				final Resources res = getApplicationContext().getResources();

				// The title is looked up by the resource name app_name through getIdentifier.
				String title = res.getText(res.getIdentifier("app_name",
						"string", getApplicationContext().getPackageName())).toString();

				Intent shortcutIntent = new Intent(getApplicationContext(), MainActivity.class);
				shortcutIntent.setAction(Intent.ACTION_MAIN);

				Intent intent = new Intent();

				intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);

				intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);

				intent.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
				getApplicationContext().sendBroadcast(intent);
			} else {

				mEditor.putBoolean("shorcutEffect", true);
				mEditor.commit();
				shorcutEffect = true;
				final Resources res = getApplicationContext().getResources();

				String title = res.getText(res.getIdentifier("app_name",
						"string", getApplicationContext().getPackageName())).toString();

				Intent shortcutIntent = new Intent(getApplicationContext(), MainActivity.class);
				shortcutIntent.setAction(Intent.ACTION_MAIN);

				Intent intent = new Intent();

				intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);

				intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);

				intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
						Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.drawable.ic_launcher));

				intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
				getApplicationContext().sendBroadcast(intent);
			}
		}
	}

	/**
	 * Turning the option off stores false and hides ServiceFloating.mMouseView, ignoring any
	 * exception. Turning it on stores true first, then shows that view only when accessibility is
	 * on for this package. Otherwise it clears any old permission dialog and shows a
	 * PermissionDialog with both check results.
	 */
	class ServiceToggleListener implements View.OnClickListener {

		@SuppressLint("WrongConstant")
		@Override
		public void onClick(View v) {

			if (ServiceOnOffEffect) {
				mEditor.putBoolean("ServiceOnOff", false);
				mEditor.commit();
				ServiceOnOffEffect = false;
				try {
					ServiceFloating.mMouseView.setVisibility(View.GONE);
				} catch (Exception e) {
				}

			} else {
				try {
					mEditor.putBoolean("ServiceOnOff", true);
					mEditor.commit();
					ServiceOnOffEffect = true;
					boolean overlay = checkSystemAlertWindowPermission();
					boolean access = isAccessibilitySettingsOn();
					if(overlay&&access)
						ServiceFloating.mMouseView.setVisibility(View.VISIBLE);
						else {
						clearOldDialogFragment(permissionDialogTAG);
						PermissionDialog mpermissionDialog = PermissionDialog.newInstance(overlay, access);
						mpermissionDialog.show(getSupportFragmentManager(), permissionDialogTAG);
					}
				} catch (Exception e) {

				}
			}
		}
	}

	/**
	 * Applies the overlay opacity live while dragging and stores it under "transparentBlackbg"
	 * only when the drag ends.
	 */
	class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			mEditor.putInt("transparentBlackbg", Util.transparentBlackbg);
			mEditor.commit();
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			Util.transparentBlackbg = progress;
			// A progress of 204 gives imageView4 an alpha of 0.8.
			imageView4.setAlpha(progress / 255f);
		}
	}

	/**
	 * Filters the contact adapter with the text of editText1 after each change. Before contacts
	 * have loaded, adapter is null and no filtering happens.
	 */
	class FilterTextWatcher implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			String term = s.toString();
			if (adapter != null && term != null) {
				adapter.filter1(term);
			}
			SwipeActionAdapter1 mAdapter = new SwipeActionAdapter1(adapter);
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Holds the theme number from preferences; it is static so that the static checkTheme can read
	 * it.
	 */
	static int themeNo;
	boolean soundEffect, shorcutEffect, ServiceOnOffEffect;
	LinearLayout moreappfromus;
	LinearLayout ratenow;
	/**
	 * Static because checkTheme, a static method, sets their backgrounds and visibility.
	 */
	static LinearLayout AllThemeBackground, blanckBaground, simpleTheme;
	LinearLayout opacity;
	/**
	 * The default shared preferences, assigned in onCreate and read by checkTheme,
	 * buttonClickEvent and onLongClick.
	 */
	static SharedPreferences mSharedPreference;
	static TextView edtPhoneNo, edtPhoneNo1;
	DisplayMetrics om;
	/**
	 * The activity itself, set in onCreate before checkTheme uses it for paths and resources.
	 */
	static Context context;
	ToggleButton sound, shorcut, ServiceOnOff;
	TextView lblinfo;
	/**
	 * phones is opened in onCreate, then consumed and closed by LoadContact.
	 */
	Cursor phones, email;
	String data;
	SearchView editsearch;
	SideBar sideBar;
	/**
	 * The swipe wrapper over the call log.
	 */
	protected SwipeActionAdapter mAdapter;
	static TextView txtOne, txtTwo, txtThree, txtFour, txtFive, txtSix, txtSeven, txtEight, txtninght, txtZero,
			txtHash, txtStar;
	ArrayList<SelectUser> selectUsers;
	ContentResolver resolver;
	List<SelectUser> temp;

	LinearLayout delete;
	LinearLayout btndel;
	/**
	 * Starred contacts as id and name, filled by getfavoriteLIst and shown in the favourites grid.
	 */
	ArrayList<favriteAdd> favorites = new ArrayList<favriteAdd>();

	/**
	 * Spinner labels whose order matches the type strings that the call filter passes to filter1.
	 */
	String[] callFilters = { "Alllogs", "Misscall", "Incommingcall", "OutgpoingCall" };
	/**
	 * The order matches the sound_set indexes 0 to 5 and the raw sounds sound1 to sound6 chosen in
	 * buttonClickEvent.
	 */
	String[] soundNames = { "Sound1", "Sound2", "Sound3", "Sound4", "Sound5", "Sound6" };

	/**
	 * Filled on LoadContact's background thread and read in its onPostExecute.
	 */
	protected Vector<SelectUser> selectUser = new Vector<SelectUser>();
	int counter = 0;
	Uri contactsUri;

	/**
	 * Adds every starred contact, as id and display name, to favorites. managedQuery leaves the
	 * cursor to the activity, so it is not closed here. Calling the method again appends the same
	 * contacts a second time.
	 */
	public void getfavoriteLIst() {
		String[] projection = new String[] { ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
				ContactsContract.Contacts.STARRED, ContactsContract.Contacts.HAS_PHONE_NUMBER };

		String selection = ContactsContract.Contacts.STARRED + "=?";
		String[] selectionArgs = new String[] { "1" };
		// The selection asks for rows where STARRED equals 1, passed as a selection argument.
		Cursor c = managedQuery(ContactsContract.Contacts.CONTENT_URI, projection, selection, selectionArgs, null);

		if (c != null) {
			if (c.moveToFirst()) {
				do {
					String id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
					String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
					favorites.add(new favriteAdd(id, name));
				} while (c.moveToNext());
			}
		}
	}

	/**
	 * Every left and right swipe direction is enabled on call-log rows.
	 */
	@Override
	public boolean hasActions(int position, SwipeDirection direction) {
		if (direction.isLeft())
			return true; // Change this to false to disable left swipes
		if (direction.isRight())
			return true;
		return false;
	}

	/**
	 * Only a normal left swipe reports that the row should be dismissed.
	 */
	@Override
	public boolean shouldDismiss(int position, SwipeDirection direction) {
		return direction == SwipeDirection.DIRECTION_NORMAL_LEFT;
	}

	/**
	 * For each swiped call-log row, a far-left swipe opens the SMS composer addressed to the
	 * number and a far-right swipe calls it. Rows with checkAvailibilility set are skipped.
	 * Positions index callLogRows.
	 */
	@Override
	public void onSwipe(int[] positionList, SwipeDirection[] directionList) {
		// positionList and directionList are parallel: the i-th position was swiped in the i-th
		// direction. Normal swipes match no case and start nothing.
		for (int i = 0; i < positionList.length; i++) {
			SwipeDirection direction = directionList[i];
			int position = positionList[i];
			if (!callLogRows.get(position).checkAvailibilility) {
				switch (direction) {
				case DIRECTION_FAR_LEFT:
					Intent sendIntent = new Intent(Intent.ACTION_VIEW);
					sendIntent.setType("vnd.android-dir/mms-sms");
					sendIntent.putExtra("address", callLogRows.get(position).number);
					sendIntent.putExtra("sms_body", "");
					startActivity(sendIntent);
					break;

				case DIRECTION_FAR_RIGHT:
					startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + callLogRows.get(position).number)));
					break;
				}
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * The same rule as hasActions, applied to contact rows.
	 */
	@Override
	public boolean hasActions1(int position, SwipeDirection1 direction) {
		if (direction.isLeft())
			return true; // Change this to false to disable left swipes
		if (direction.isRight())
			return true;
		return false;
	}

	/**
	 * As in shouldDismiss, only a normal left swipe dismisses a contact row.
	 */
	@Override
	public boolean shouldDismiss1(int position, SwipeDirection1 direction) {
		return direction == SwipeDirection1.DIRECTION_NORMAL_LEFT;
	}

	/**
	 * For each swiped contact row that is not a header, a far-left swipe opens the SMS composer
	 * for its phone and a far-right swipe calls it; positions index contactRows.
	 */
	@Override
	public void onSwipe1(int[] positionList, SwipeDirection1[] directionList) {
		for (int i = 0; i < positionList.length; i++) {
			SwipeDirection1 direction = directionList[i];
			int position = positionList[i];
			if (!contactRows.get(position).checkedBox) {
				switch (direction) {
				case DIRECTION_FAR_LEFT:
					Intent sendIntent = new Intent(Intent.ACTION_VIEW);
					sendIntent.setType("vnd.android-dir/mms-sms");
					sendIntent.putExtra("address", contactRows.get(position).phone);
					sendIntent.putExtra("sms_body", "");
					startActivity(sendIntent);
					break;

				case DIRECTION_FAR_RIGHT:
					startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contactRows.get(position).phone)));
					break;
				}

				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * The keys for the same digit on both keypads read the same preference key, for example
	 * "zero"; the nine keys read "ningh". Returning false leaves the event unconsumed, so the
	 * view's ordinary click handling also runs when the finger lifts.
	 */
	@Override
	public boolean onLongClick(View v) {
		// a long press on a digit dials the number stored for it in speed dial
		String speedNumber = null;
		switch (v.getId()) {
		case R.id.btnZero:
		case R.id.img_zeror:
			speedNumber = mSharedPreference.getString("zero", "abc");
			break;
		case R.id.btnOne:
		case R.id.img_oner:
			speedNumber = mSharedPreference.getString("one", "abc");
			break;
		case R.id.btnTwo:
		case R.id.img_twor:
			speedNumber = mSharedPreference.getString("two", "abc");
			break;
		case R.id.btnThree:
		case R.id.img_threer:
			speedNumber = mSharedPreference.getString("three", "abc");
			break;
		case R.id.btnFour:
		case R.id.img_fourr:
			speedNumber = mSharedPreference.getString("four", "abc");
			break;
		case R.id.btnFive:
		case R.id.img_fiver:
			speedNumber = mSharedPreference.getString("five", "abc");
			break;
		case R.id.btnSix:
		case R.id.img_sixr:
			speedNumber = mSharedPreference.getString("six", "abc");
			break;
		case R.id.btnSeven:
		case R.id.img_sevenr:
			speedNumber = mSharedPreference.getString("seven", "abc");
			break;
		case R.id.btnEight:
		case R.id.img_eightr:
			speedNumber = mSharedPreference.getString("eight", "abc");
			break;
		case R.id.btnNine:
		case R.id.img_ninieer:
			speedNumber = mSharedPreference.getString("ningh", "abc");
			break;
		// btndel clears edtPhoneNo and delete clears edtPhoneNo1; neither sets speedNumber.
		case R.id.btndel:
			if (!edtPhoneNo.getText().toString().equals("")) {
				edtPhoneNo.setText("");
			}
			break;
		case R.id.delete:
			if (!edtPhoneNo1.getText().toString().equals("")) {
				edtPhoneNo1.setText("");
			}
			break;
		default:
			break;
		}
		// "abc" is the default when nothing is stored for the digit, so it means there is no
		// speed-dial number and nothing is dialled.
		if (speedNumber != null && !speedNumber.equals("abc")) {
			startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + speedNumber)));
		}
		return false;
	}

}
