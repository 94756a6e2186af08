// Stand-in for the Google Mobile Ads service (not served here): it never has an ad to show.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
