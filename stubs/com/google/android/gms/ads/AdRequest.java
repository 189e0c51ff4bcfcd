/*
 * Stand-in for the ad service's AdRequest, not the real library: it only holds the keywords that
 * the app adds, and nothing sends it anywhere.
 */
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    final Set<String> keywords;

    AdRequest(Set<String> keywords) {
        this.keywords = keywords;
    }

    public static class Builder {
        private final Set<String> keywords = new HashSet<String>();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(keywords);
        }
    }
}
