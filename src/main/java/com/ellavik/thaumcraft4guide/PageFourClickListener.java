/*
 * Click handler that moves StartScreen's shared ViewPager to index 4, the page
 * SectionsPagerAdapter titles with title_section4.
 */
package com.ellavik.thaumcraft4guide;

import android.view.View;

class PageFourClickListener implements View.OnClickListener {
	final SectionFragment section;

    PageFourClickListener(final SectionFragment section) {
        this.section = section;
    }

    @Override
    public void onClick(final View v) {
        StartScreen.pager.setCurrentItem(4);
    }
}
