/*
 * Dialog button handler that sets a flag in two places: in stored preferences, where it survives
 * restarts, and in a static StartScreen field for the running process.
 */
package com.ellavik.thaumcraft4guide;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

class FirstRunDismissListener implements DialogInterface.OnClickListener {
    final StartScreen startScreen;

    FirstRunDismissListener(StartScreen startScreen) {
        this.startScreen = startScreen;
    }

    /**
     * Stores vCS as 1 in the private AppPrefFile preferences and also sets cheatSheetSeen to 1 in
     * memory.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences preferences = startScreen.getApplicationContext()
                .getSharedPreferences("AppPrefFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("vCS", 1);
        // commit writes synchronously, so the stored value is saved before the in-memory flag is
        // set.
        editor.commit();
        StartScreen.cheatSheetSeen = 1;

    }
}
