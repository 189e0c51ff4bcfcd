/*
 * Saves bgChoice, textSize and textColour through CustomiseApp.saveSettings. It then returns to
 * the existing StartScreen, clearing activities above it, and closes the customise activity.
 */
package com.ellavik.thaumcraft4guide;

import android.view.View;

class SaveSettingsClickListener implements View.OnClickListener {
	final CustomiseFragment fragment;

    SaveSettingsClickListener(final CustomiseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // Uses CustomiseApp.preferences, which CustomiseApp.onCreate assigns.
        CustomiseApp.saveSettings();
        CustomiseApp.launchStartScreen(fragment.getActivity());
        fragment.getActivity().finish();
        StartScreen.returnFlag = 2;
	}
}
