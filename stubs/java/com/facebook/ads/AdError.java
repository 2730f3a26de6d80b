// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): the error a load reports.
package com.facebook.ads;

public class AdError {
    final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
