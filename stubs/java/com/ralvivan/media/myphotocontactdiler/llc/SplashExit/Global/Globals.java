// Stand-in for the maker's cross-promotion service, which is not rebuilt: that service hands the
// app its "more apps" link; here the link is the store's search for the maker's package prefix.
package com.ralvivan.media.myphotocontactdiler.llc.SplashExit.Global;

public class Globals {
    public static String accountLink = "market://search?q=com.ralvivan.media";
}
