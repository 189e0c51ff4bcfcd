/*
 * Click handler that puts the bg3 image on the customise layout and records code 1, which
 * CustomiseFragment maps back to bg3. Unlike the theme handlers, it leaves text and spinner
 * colours unchanged.
 */
package com.ellavik.thaumcraft4guide;

import android.view.View;
import android.widget.RelativeLayout;

class DefaultBgClickListener implements View.OnClickListener {
	final CustomiseFragment fragment;
	// Pass the layout to this, to enable background changing
	private final RelativeLayout layout;

    DefaultBgClickListener(final CustomiseFragment fragment, final RelativeLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void onClick(final View v) {
        layout.setBackgroundResource(R.drawable.bg3);
        CustomiseApp.bgChoice = 1;
    }

}
