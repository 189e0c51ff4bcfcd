/*
 * Click handler that moves StartScreen's shared ViewPager to index 5, the page
 * SectionsPagerAdapter titles with contact_tab.
 */
package com.ellavik.thaumcraft4guide;

import android.view.View;

class PageFiveClickListener implements View.OnClickListener {
	final SectionFragment section;

    PageFiveClickListener(final SectionFragment section) {
        this.section = section;
    }

    @Override
    public void onClick(final View v) {
        StartScreen.pager.setCurrentItem(5);
    }
}
