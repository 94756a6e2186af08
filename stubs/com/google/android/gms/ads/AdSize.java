// Stand-in for the Google Mobile Ads service (not served here): it never has an ad to show.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
