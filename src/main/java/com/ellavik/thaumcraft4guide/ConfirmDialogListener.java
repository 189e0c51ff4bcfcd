package com.ellavik.thaumcraft4guide;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final StartScreen startScreen;

    ConfirmDialogListener(StartScreen startScreen) {
        this.startScreen = startScreen;
    }

    /**
     * Confirming runs the default back handling. The button index is not checked.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        StartScreen.callSuperOnBackPressed(startScreen);

    }
}
