/*
 * Click handler that switches StartScreen's shared static pager to page index 3, the fourth page.
 */
package com.ellavik.thaumcraft4guide;

import android.view.View;

class GoToPageThreeListener implements View.OnClickListener {
    final SectionFragment fragment;

    GoToPageThreeListener(SectionFragment sectionFragment) {
        this.fragment = sectionFragment;
    }

    @Override
    public void onClick(View v) {
        StartScreen.pager
                .setCurrentItem(3);

    }
}
