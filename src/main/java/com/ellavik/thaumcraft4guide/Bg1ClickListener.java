/*
 * Click handler that puts the bg1 image on the customise screen's layout at once. It also records
 * code 2 in CustomiseApp.bgChoice, the code CustomiseFragment maps back to bg1 when it rebuilds.
 */
package com.ellavik.thaumcraft4guide;

import android.view.View;
import android.widget.RelativeLayout;

class Bg1ClickListener implements View.OnClickListener {
	final CustomiseFragment fragment;
	// Pass the layout to this, to enable background changing
	private final RelativeLayout layout;

    Bg1ClickListener(final CustomiseFragment fragment, final RelativeLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void onClick(final View v) {
        layout.setBackgroundResource(R.drawable.bg1);
        CustomiseApp.bgChoice = 2;
    }

}
