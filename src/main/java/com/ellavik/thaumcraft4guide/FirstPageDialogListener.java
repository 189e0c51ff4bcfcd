/*
 * Dialog button handler that moves the start screen's static pager back to index 0, whichever
 * button was pressed.
 */
package com.ellavik.thaumcraft4guide;

import android.content.DialogInterface;

class FirstPageDialogListener implements DialogInterface.OnClickListener {
    final StartScreen startScreen;

    FirstPageDialogListener(StartScreen startScreen) {
        this.startScreen = startScreen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StartScreen.pager
                .setCurrentItem(0);

    }
}
