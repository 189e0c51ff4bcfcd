/*
 * Click handler that switches StartScreen's shared static pager to page index 2, the third page.
 */
package com.ellavik.thaumcraft4guide;

import android.view.View;

class GoToPageTwoListener implements View.OnClickListener {
    final SectionFragment fragment;

    GoToPageTwoListener(SectionFragment sectionFragment) {
        this.fragment = sectionFragment;
    }

    @Override
    public void onClick(View v) {
        StartScreen.pager
                .setCurrentItem(2);

    }
}
