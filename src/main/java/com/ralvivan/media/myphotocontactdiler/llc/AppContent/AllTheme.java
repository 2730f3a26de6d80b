/*
 * Shows the images in the "themes" asset folder as a two-column grid and acts on taps. Positions 0
 * to 5 save that position as the "theme" int in the default SharedPreferences, call
 * MainActivity.checkTheme and show a toast. Positions 6, 7 and 8 open PhotoThemeActivity with a
 * "themeSelector" extra of "round", "hexa" or "hart". Any other position does nothing. Each
 * onResume creates a new AdRequestHandler and calls show_banner.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.ralvivan.media.myphotocontactdiler.llc.R;

import java.io.IOException;
import java.util.ArrayList;

public class AllTheme extends Activity {
    /**
     * One entry per asset image, holding its path as "themes/<name>".
     */
    ArrayList<Util> gridArray = new ArrayList<Util>();
    String[] names;
    AssetManager asset;
    AdRequestHandler adhandler;

    SharedPreferences mSharedPreference;
    SharedPreferences.Editor mEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_theme);

        mSharedPreference=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        mEditor=mSharedPreference.edit();
        asset = getAssets();

        try {
            names = getImage();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Grid positions follow the order of names, so the position checks in the click listener
        // rely on that order.
        for (String name : names) {

            // The folder prefix is added because getImage returns bare file names.
            gridArray.add(new Util("themes/"+name));

        }

        GridView gridView = (GridView) findViewById(R.id.gridView1);
        gridView.setNumColumns(2);

        LockThemeAdapter customGridAdapter = new LockThemeAdapter(this,gridArray);
        gridView.setAdapter(customGridAdapter);
       gridView.setOnItemClickListener(new ThemeItemClickListener());

    }

    class ThemeItemClickListener implements GridView.OnItemClickListener {

        /**
         * Reused by positions 7 and 8; position 6 uses its own local Intent.
         */
        private Intent themeIntent;

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // For positions 0 to 5 the stored value equals the position, so tapping the fourth
            // cell (position 3) stores theme = 3.
            if (position==0) {
                mEditor.putInt("theme",0);
                // commit writes synchronously, so the value is saved before
                // MainActivity.checkTheme is called.
                mEditor.commit();
                MainActivity.checkTheme();
                Toast.makeText(getApplicationContext(), "Theame Apply", 2000).show();
            }

            if (position==1) {
                mEditor.putInt("theme",1);
                mEditor.commit();
                MainActivity.checkTheme();
                Toast.makeText(getApplicationContext(), "Theame Apply", 2000).show();
            }

            if (position==2) {
                mEditor.putInt("theme",2);
                mEditor.commit();
                MainActivity.checkTheme();
                Toast.makeText(getApplicationContext(), "Theame Apply", 2000).show();
            }

            if (position==3) {
                mEditor.putInt("theme",3);
                mEditor.commit();
                MainActivity.checkTheme();
                Toast.makeText(getApplicationContext(), "Theame Apply", 2000).show();
            }

            if (position==4) {
                mEditor.putInt("theme",4);
                mEditor.commit();
                MainActivity.checkTheme();
                Toast.makeText(getApplicationContext(), "Theame Apply", 2000).show();
            }

            if (position==5) {
                mEditor.putInt("theme",5);
                mEditor.commit();
                MainActivity.checkTheme();
                Toast.makeText(getApplicationContext(), "Theame Apply", 2000).show();
            }

            if (position==6) {
                // Positions 6 to 8 open the photo theme screen rather than saving a theme.
                Intent intent = new Intent(getApplicationContext(),PhotoThemeActivity.class);
                intent.putExtra("themeSelector","round");
                startActivity(intent);

            }

            if (position==7) {
                themeIntent = new Intent(getApplicationContext(), PhotoThemeActivity.class);
                themeIntent.putExtra("themeSelector","hexa");
                startActivity(themeIntent);

            }

            if (position==8) {
                themeIntent = new Intent(getApplicationContext(), PhotoThemeActivity.class);
                themeIntent.putExtra("themeSelector","hart");
                startActivity(themeIntent);
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new handler is created on every resume, including the first one after onCreate.
        adhandler = new AdRequestHandler(this);
        adhandler.show_banner();

    }

    private String[] getImage() throws IOException {

        // Lists the entries directly inside the "themes" asset folder; an empty folder gives an
        // empty grid.
        return  getAssets().list("themes");


    }
}
