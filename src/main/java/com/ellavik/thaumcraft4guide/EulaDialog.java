package com.ellavik.thaumcraft4guide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

/**
 * Shows the updates text and the EULA once per versionCode, until the user accepts.
 */
public class EulaDialog {

    Activity activity;
    private String eulaPrefix = "EULA";

    public EulaDialog(final Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns null if the package lookup fails, after printing the stack trace.
     */
    private PackageInfo getPackageInfo3() {
        PackageInfo pi = null;
        try {
            pi = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    public void showEulaDialog() {
        final PackageInfo packageInfo = getPackageInfo3();
        // versionCode 3 gives the key EULA3, so a new versionCode asks again.
        final String eulaKey = new StringBuilder(String.valueOf(eulaPrefix)).append(packageInfo.versionCode).toString();

        // Captured now, so EulaAcceptListener stores this value even if bgChoice changes before
        // the user accepts.
        final int bgChoice = CustomiseApp.bgChoice;

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // Default shared preferences, not AppPrefFile. A missing key counts as not accepted.
        if (!preferences.getBoolean(eulaKey, false)) {
            final String title = new StringBuilder(String.valueOf(activity.getString(R.string.app_name))).append(" v").append(packageInfo.versionName).toString();
            final String message = new StringBuilder(String.valueOf(activity.getString(R.string.updates))).append("\n\n").append(activity.getString(R.string.eula)).toString();
            new android.app.AlertDialog.Builder(this.activity).setTitle(title).setMessage(message).setPositiveButton(17039370, new EulaAcceptListener(this, preferences, eulaKey, bgChoice)).setNegativeButton(17039360, new EulaCancelListener(this)).create().show();
        }

    }
}
