// Stand-in for the ad service's AdRequest: no ad network is reached here.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /**
         * The flag is ignored here, whereas the real builder stores it in the built request.
         */
        public Builder tagForChildDirectedTreatment(boolean tag) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
