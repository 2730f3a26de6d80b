// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: an ad service that
// never fills. Only the members the app calls.
package com.facebook.ads;

public interface Ad {
}
