/*
 * Dialog button handler that finishes the start screen activity, whichever button index was
 * pressed.
 */
package com.ellavik.thaumcraft4guide;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final StartScreen startScreen;

    ExitDialogListener(StartScreen startScreen) {
        this.startScreen = startScreen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        startScreen.finish();
    }
}
