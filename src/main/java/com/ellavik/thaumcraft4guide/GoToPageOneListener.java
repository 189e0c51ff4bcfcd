/*
 * Click handler that switches StartScreen's shared static pager to page index 1, the second page.
 */
package com.ellavik.thaumcraft4guide;

import android.view.View;

class GoToPageOneListener implements View.OnClickListener {
    final SectionFragment fragment;

    GoToPageOneListener(SectionFragment sectionFragment) {
        this.fragment = sectionFragment;
    }

    @Override
    public void onClick(View v) {
        StartScreen.pager
                .setCurrentItem(1);

    }
}
