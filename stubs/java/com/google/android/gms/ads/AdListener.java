// Stand-in for Google Mobile Ads (ad service, not rebuilt): the ad listener.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
