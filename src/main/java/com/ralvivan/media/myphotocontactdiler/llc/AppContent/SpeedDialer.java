/*
 * Screen with ten tappable speed-dial slots whose saved names come from the default
 * SharedPreferences under "<slot>_name" keys. Tapping a slot opens ContactListActivity, passing
 * the slot word in the "addcontact" extra. onCreate must run before setTextView, which is static
 * and uses the static preference and label fields assigned there; once that has happened, other
 * code can call SpeedDialer.setTextView() to refresh the labels. The back image and the back key
 * close the screen.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvivan.media.myphotocontactdiler.llc.R;

public class SpeedDialer extends Activity implements View.OnClickListener {

    /**
     * Slot containers; onClick tells them apart by view id.
     */
    LinearLayout one, two, three, four, five, six, seven, eight, ningh, zero;
    /**
     * Static so the static setTextView can reach them; they hold the views of the most recently
     * created instance.
     */
    static TextView selectone, selecttwo, selectthree, selectfour, selectfive, selectsix, selectseven, selecteight, selectninght, selectzero;
    /**
     * Latest names read by setTextView, one per slot, holding "abc" when the key is absent.
     */
    static String ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINGHT, ZERO;
    /**
     * Assigned in onCreate; setTextView throws NullPointerException if it runs before any
     * onCreate.
     */
    static SharedPreferences mSharedPreference;
    SharedPreferences.Editor mEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_dialer);

        // getDefaultSharedPreferences resolves to the same app-wide file from any context of this
        // app.
        mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        mEditor = mSharedPreference.edit();

        selectone = (TextView) findViewById(R.id.selectone);
        selecttwo = (TextView) findViewById(R.id.selectTwo);
        selectthree = (TextView) findViewById(R.id.selectThree);
        selectfour = (TextView) findViewById(R.id.selectFour);
        selectfive = (TextView) findViewById(R.id.selectFive);
        selectsix = (TextView) findViewById(R.id.selectSix);
        selectseven = (TextView) findViewById(R.id.selectSeven);
        selecteight = (TextView) findViewById(R.id.selectEight);
        selectninght = (TextView) findViewById(R.id.selectNingh);
        selectzero = (TextView) findViewById(R.id.selectZero);

        one = (LinearLayout) findViewById(R.id.one);
        two = (LinearLayout) findViewById(R.id.two);
        three = (LinearLayout) findViewById(R.id.three);
        four = (LinearLayout) findViewById(R.id.four);
        five = (LinearLayout) findViewById(R.id.five);
        six = (LinearLayout) findViewById(R.id.six);
        seven = (LinearLayout) findViewById(R.id.seven);
        eight = (LinearLayout) findViewById(R.id.eight);
        ningh = (LinearLayout) findViewById(R.id.ningh);
        zero = (LinearLayout) findViewById(R.id.zero);

        // All ten slots and the back image share this activity as their listener, and onClick
        // dispatches on the view id.
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        six.setOnClickListener(this);
        seven.setOnClickListener(this);
        eight.setOnClickListener(this);
        ningh.setOnClickListener(this);
        zero.setOnClickListener(this);

        ImageView backImage = (ImageView) findViewById(R.id.backImage);
        backImage.setOnClickListener(this);
        // Runs last because it writes into the labels bound just above.
        setTextView();
    }

    /**
     * "abc" acts as the missing-key default, so a label is shown only when a non-empty name other
     * than "abc" is stored: with "two_name" = "Mom", selecttwo becomes visible with text "Mom",
     * while an absent key leaves the label as the layout defines it. The method only ever makes
     * labels visible and never hides one.
     */
    public static void setTextView() {

        ONE = mSharedPreference.getString("one_name", "abc");
        TWO = mSharedPreference.getString("two_name", "abc");
        THREE = mSharedPreference.getString("three_name", "abc");
        FOUR = mSharedPreference.getString("four_name", "abc");
        FIVE = mSharedPreference.getString("five_name", "abc");
        SIX = mSharedPreference.getString("six_name", "abc");
        SEVEN = mSharedPreference.getString("seven_name", "abc");
        EIGHT = mSharedPreference.getString("eight_name", "abc");
        // The key "ningh_name" must keep the same spelling as the "ningh" extra sent in onClick.
        NINGHT = mSharedPreference.getString("ningh_name", "abc");
        ZERO = mSharedPreference.getString("zero_name", "abc");

        if (!ONE.equals("") && !ONE.equals("abc")) {
            selectone.setVisibility(View.VISIBLE);
            // Reads the preference again instead of using ONE; both give the same value within one
            // call.
            selectone.setText(mSharedPreference.getString("one_name", "abc"));
        }
        if (!TWO.equals("") && !TWO.equals("abc")) {
            selecttwo.setVisibility(View.VISIBLE);
            selecttwo.setText(mSharedPreference.getString("two_name", "abc"));
        }
        if (!THREE.equals("") && !THREE.equals("abc")) {
            selectthree.setVisibility(View.VISIBLE);
            selectthree.setText(mSharedPreference.getString("three_name", "abc"));
        }
        if (!FOUR.equals("") && !FOUR.equals("abc")) {
            selectfour.setVisibility(View.VISIBLE);
            selectfour.setText(mSharedPreference.getString("four_name", "abc"));
        }
        if (!FIVE.equals("") && !FIVE.equals("abc")) {
            selectfive.setVisibility(View.VISIBLE);
            selectfive.setText(mSharedPreference.getString("five_name", "abc"));
        }
        if (!SIX.equals("") && !SIX.equals("abc")) {
            selectsix.setVisibility(View.VISIBLE);
            selectsix.setText(mSharedPreference.getString("six_name", "abc"));
        }
        if (!SEVEN.equals("") && !SEVEN.equals("abc")) {
            selectseven.setVisibility(View.VISIBLE);
            selectseven.setText(mSharedPreference.getString("seven_name", "abc"));
        }
        if (!EIGHT.equals("") && !EIGHT.equals("abc")) {
            selecteight.setVisibility(View.VISIBLE);
            selecteight.setText(mSharedPreference.getString("eight_name", "abc"));
        }
        if (!NINGHT.equals("") && !NINGHT.equals("abc")) {
            selectninght.setVisibility(View.VISIBLE);
            selectninght.setText(mSharedPreference.getString("ningh_name", "abc"));
        }
        if (!ZERO.equals("") && !ZERO.equals("abc")) {
            selectzero.setVisibility(View.VISIBLE);
            selectzero.setText(mSharedPreference.getString("zero_name", "abc"));
        }

    }

    @Override
    public void onClick(View v) {
        // One intent per click; only slot ids start it, backImage finishes, and any other id does
        // nothing.
        Intent intent = new Intent(getApplicationContext(), ContactListActivity.class);
        switch (v.getId()) {
            case R.id.one:
                // The extra is the slot word, which is also the prefix of the key setTextView
                // reads: "one" pairs with "one_name".
                intent.putExtra("addcontact", "one");
                startActivity(intent);
                break;
            case R.id.two:
                intent.putExtra("addcontact", "two");
                startActivity(intent);
                break;
            case R.id.three:
                intent.putExtra("addcontact", "three");
                startActivity(intent);
                break;
            case R.id.four:
                intent.putExtra("addcontact", "four");
                startActivity(intent);
                break;
            case R.id.five:
                intent.putExtra("addcontact", "five");
                startActivity(intent);
                break;
            case R.id.six:
                intent.putExtra("addcontact", "six");
                startActivity(intent);
                break;
            case R.id.seven:
                intent.putExtra("addcontact", "seven");
                startActivity(intent);
                break;
            case R.id.eight:
                intent.putExtra("addcontact", "eight");
                startActivity(intent);
                break;
            case R.id.ningh:
                intent.putExtra("addcontact", "ningh");
                startActivity(intent);
                break;
            case R.id.zero:
                intent.putExtra("addcontact", "zero");
                startActivity(intent);
                break;
            case R.id.backImage:
                // Closes the screen without starting the intent.
                finish();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
