// Stand-in for Google's AdMob AdRequest: only the builder that the activities call.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * unlike AdMob's builder, which sets request options, this one only builds empty requests
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
