/*
 * Supplies StartScreen's ViewPager with six pages, each a SectionFragment given its one-based
 * section number. It titles each page from the screen's string resources, in upper case for the
 * default locale. StartScreen reads getCount and getPageTitle to build one action-bar tab per
 * page, so the count and the titles must stay in step.
 */
package com.ellavik.thaumcraft4guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.Locale;

/**
 * An adapter that returns a fragment corresponding to each of the sections.
 */
public class SectionsPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
	/**
	 * Used only to resolve the title strings in getPageTitle.
	 */
	final StartScreen screen;

    public SectionsPagerAdapter(final StartScreen screen, final android.support.v4.app.FragmentManager fm) {
        super(fm);
        this.screen = screen;
    }

    @Override
    public Fragment getItem(final int position) {
        final Fragment fragment = new SectionFragment();
        final Bundle args = new Bundle();
        // Positions are zero-based, so page 0 gets section_number 1 and page 5 gets 6.
        args.putInt("section_number", position + 1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the titled positions 0 to 5 in getPageTitle(), since StartScreen adds one tab per page.
        return 6;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        final Locale l = Locale.getDefault();
        // Positions outside 0 to 5 match no case and return this null.
        String s = null;
        switch (position) {
            case 0:
                s = this.screen.getString(R.string.title_main_menu).toUpperCase(l);
                break;
            case 1:
                s = this.screen.getString(R.string.title_section1).toUpperCase(l);
                break;
            case 2:
                s = this.screen.getString(R.string.title_section2).toUpperCase(l);
                break;
            case 3:
                s = this.screen.getString(R.string.title_section3).toUpperCase(l);
                break;
            case 4:
                s = this.screen.getString(R.string.title_section4).toUpperCase(l);
                break;
            case 5:
                s = this.screen.getString(R.string.contact_tab).toUpperCase(l);
                break;
            default:
        }
        return s;
    }
}
