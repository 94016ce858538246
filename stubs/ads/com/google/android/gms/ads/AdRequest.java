// Stand-in for the ad service's request: carries nothing, since the AdView stand-in loads nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
