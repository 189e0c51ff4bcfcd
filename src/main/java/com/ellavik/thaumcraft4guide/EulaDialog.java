/*
 * Shows the EULA and update notes once per app versionCode. showEulaDialog builds a key from the
 * prefix and the versionCode and checks it in the default shared preferences. Only when that key
 * is not true does it show an alert, whose OK and Cancel buttons go to EulaAcceptListener and
 * EulaCancelListener. The activity is kept in a package-visible field so the cancel handler can
 * finish it.
 */
package com.ellavik.thaumcraft4guide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

public class EulaDialog {

    Activity activity;
    private String eulaPrefix = "EULA";

    public EulaDialog(final Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns null when the package manager cannot find this app's package.
     */
    private PackageInfo getPackageInfo() {
        PackageInfo pi = null;
        try {
            pi = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    public void showEulaDialog() {
        final PackageInfo packageInfo = getPackageInfo();
        // For example, versionCode 12 gives the key "EULA12", so each new versionCode shows the
        // dialog again.
        final String eulaKey = eulaPrefix + packageInfo.versionCode;

        // Read now, when the dialog is built, not when OK is pressed.
        final int bgChoice = CustomiseApp.bgChoice;

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        if (!preferences.getBoolean(eulaKey, false)) {
            final String title = activity.getString(R.string.app_name) + " v" + packageInfo.versionName;
            final String message = activity.getString(R.string.updates) + "\n\n" + activity.getString(R.string.eula);
            new AlertDialog.Builder(this.activity).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, new EulaAcceptListener(this, preferences, eulaKey, bgChoice)).setNegativeButton(android.R.string.cancel, new EulaCancelListener(this)).create().show();
        }

    }
}
