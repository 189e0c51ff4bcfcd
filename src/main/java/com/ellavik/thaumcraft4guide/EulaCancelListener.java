/*
 * Cancel handler for the EULA dialog that finishes the activity which showed it, leaving the
 * acceptance flag unset so the dialog appears again next time.
 */
package com.ellavik.thaumcraft4guide;

import android.content.DialogInterface;

class EulaCancelListener implements DialogInterface.OnClickListener {
	final EulaDialog dialog;

    EulaCancelListener(final EulaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        this.dialog.activity.finish();
    }
}
