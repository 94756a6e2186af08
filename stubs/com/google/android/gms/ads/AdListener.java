// Stand-in for the Google Mobile Ads service (not served here): it never has an ad to show.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
