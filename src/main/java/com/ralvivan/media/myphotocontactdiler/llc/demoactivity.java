/*
 * Activity that only sets activity_demoactivity as its content view, with no other setup.
 */
package com.ralvivan.media.myphotocontactdiler.llc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class demoactivity extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demoactivity);



    }
}
