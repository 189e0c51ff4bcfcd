/*
 * Stand-in for the ad service's AdView, not the real library: a plain view that the layout
 * inflates. It loads and shows no ads; only the members that the app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View, whereas the real AdView is a ViewGroup that holds its ad content.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the request and loads nothing: there is no ad service here. */
    public void loadAd(AdRequest adRequest) {
    }

    /**
     * These are empty here; the real AdView pauses and resumes ad loading and frees its resources
     * on destroy.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
