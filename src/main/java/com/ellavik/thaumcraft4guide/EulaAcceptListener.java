/*
 * OK handler for the EULA dialog. It sets the version-specific key to true, so showEulaDialog
 * skips the dialog for that versionCode afterwards. It also stores the bgChoice captured when the
 * dialog was built.
 */
package com.ellavik.thaumcraft4guide;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class EulaAcceptListener implements DialogInterface.OnClickListener {
	final EulaDialog dialog;
	private final SharedPreferences preferences;
	private final String eulaKey;
	private final int bgChoice;
	
    EulaAcceptListener(final EulaDialog dialog, final SharedPreferences preferences,
                       final String eulaKey, final int bgChoice) {
        this.dialog = dialog;
        this.preferences = preferences;
        this.eulaKey = eulaKey;
        this.bgChoice = bgChoice;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(eulaKey, true);
        // Save the background choice along with the accepted EULA
        editor.putInt("BgChoice", bgChoice);
        editor.commit();
        // The dialog parameter shadows the EulaDialog field, so this dismisses the platform dialog
        // that was clicked.
        dialog.dismiss();
    }
}
