/*
 * Keeps the action bar's selected navigation tab in step with the pager: whenever a page becomes
 * selected, the tab at the same position is selected too.
 */
package com.ellavik.thaumcraft4guide;

import android.app.ActionBar;
import android.support.v4.view.ViewPager;

class ActionBarTabListener extends ViewPager.SimpleOnPageChangeListener {

    final StartScreen startScreen;
    private final ActionBar actionBar;

    ActionBarTabListener(StartScreen startScreen, ActionBar actionBar) {
        this.startScreen = startScreen;
        this.actionBar = actionBar;
    }

    @Override
    public void onPageSelected(int position) {
        actionBar
                .setSelectedNavigationItem(position);
    }
}
