/*
 * Dialog button handler that opens the system wireless settings screen from the start screen
 * activity, whichever button index was pressed.
 */
package com.ellavik.thaumcraft4guide;

import android.content.DialogInterface;
import android.content.Intent;

class WirelessSettingsListener implements DialogInterface.OnClickListener {

    final StartScreen startScreen;

    WirelessSettingsListener(StartScreen startScreen) {
        this.startScreen = startScreen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intentSet = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
        startScreen.startActivity(intentSet);

    }
}
