/*
 * Button handler that shows the EULA again. It writes false under the current version's key in the
 * default shared preferences, then calls showEulaDialog, which finds the flag false and shows the
 * dialog.
 */
package com.ellavik.thaumcraft4guide;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.view.View;

class EulaResetClickListener implements View.OnClickListener {
	final SectionFragment section;

    EulaResetClickListener(final SectionFragment section) {
        this.section = section;
    }

    /**
     * Get the package info.
     */
    private PackageInfo getPackageInfo() {
        PackageInfo pi = null;
        try {
            pi = section.getActivity().getPackageManager().getPackageInfo(section.getActivity().getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    @Override
    public void onClick(final View v) {
		// Must match EulaDialog's prefix so both build the same key, e.g. "EULA12".
		String eulaPrefix = "EULA";
        final PackageInfo versionInfo = getPackageInfo();
        final String eulaKey = eulaPrefix + versionInfo.versionCode;
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(section.getActivity());
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(eulaKey, false);
        // commit() writes synchronously, so the flag is already false when showEulaDialog reads it
        // on the next line.
        editor.commit();
        new EulaDialog(section.getActivity()).showEulaDialog();

    }
}
