/*
 * Stand-in for the ad service's AdRequest, not the real library: there is no ad service here, so
 * the keywords that the app adds go nowhere.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addKeyword(String keyword) {
            return this;
        }

        /**
         * Builds an empty request, whereas the real builder's request carries the added keywords
         * and other targeting.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
