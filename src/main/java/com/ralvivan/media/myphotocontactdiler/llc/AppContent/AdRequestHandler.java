/*
 * Loads and shows an AdMob interstitial ad. requestIntrestial_handler must run first: it builds
 * the main-looper Handler and the displayAd task, then starts the first load. showInterstitial
 * posts that task, which shows the ad if it has loaded or else starts a new load. The
 * Activity-only constructor sets no ad unit id or context.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdRequestHandler {
    /**
     * Interstitial ad unit id, set only by the three-argument constructor.
     */
    String banerid;
    InterstitialAd mInterstitialAd;
    String intrestialid;
    private Runnable displayAd;
    private Handler mHandler;
    Context ctx;
    Activity activity;



    public AdRequestHandler(String intrestialid, Context context,Activity activity) {
        this.ctx = context;
        this.intrestialid = intrestialid;
        this.activity = activity;

    }


    public AdRequestHandler(Activity activity) {

    this.activity= activity;

    }

    /**
     * Each call makes a new InterstitialAd object that replaces the previous one, so any earlier
     * loaded ad is dropped.
     */
    public void loadrequestIntrestial(Context ctx){

        mInterstitialAd = new InterstitialAd(ctx);

        mInterstitialAd.setAdUnitId(intrestialid);

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdClosedListener());
    }

    class AdClosedListener extends AdListener {


        @Override
        public void onAdClosed() {

            super.onAdClosed();
        }
    }

    public void show_banner(){



    }

    public void showInterstitial(){

        // Depends on requestIntrestial_handler having run, since that method creates both mHandler
        // and displayAd.
        mHandler.postDelayed(displayAd, 1);
    }

    public void requestIntrestial_handler(Context ctx){

        mHandler = new Handler(Looper.getMainLooper());

        displayAd = new Runnable() {

            // The ctx passed to requestIntrestial_handler must be an Activity for this cast to
            // work.
            public void run() {

                ((Activity)ctx).runOnUiThread(new Runnable() {

                    @Override

                    public void run() {

                        if (mInterstitialAd.isLoaded()) {

                            mInterstitialAd.show();

                        } else {

                            // When no ad is ready, nothing is shown now; a later showInterstitial
                            // call can show the newly loaded ad.
                            loadrequestIntrestial(ctx);

                        }



                    }

                });

            }

        };

        loadrequestIntrestial(ctx);



    }

    
}
