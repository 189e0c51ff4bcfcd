package com.ellavik.thaumcraft4guide;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Applies the white theme and black text colour.
 */
class WhiteThemeClickListener implements View.OnClickListener  {
	final CustomiseFragment fragment;
	// Pass the layout to this, to enable background changing
	private final RelativeLayout layout;
	// And the TextViews
	private final Spinner textColourSpinner;
	private final Spinner textSizeSpinner;
	private final TextView mainText;
	private final TextView textSizeText;
	private final TextView textColourText;
	private final TextView sampleText;

    WhiteThemeClickListener(final CustomiseFragment fragment, final RelativeLayout layout,
                            final TextView sampleText, final Spinner textSizeSpinner,
                            final Spinner textColourSpinner, final TextView textSizeText,
                            final TextView textColourText, final TextView mainText) {
        this.fragment = fragment;
        this.layout = layout;
        this.sampleText = sampleText;
        this.textSizeSpinner = textSizeSpinner;
        this.textColourSpinner = textColourSpinner;
        this.mainText = mainText;
        this.textSizeText = textSizeText;
        this.textColourText = textColourText;
    }

    /**
     * Only the screen and CustomiseApp statics change here; SaveSettingsClickListener writes the
     * choices later.
     */
    @Override
    public void onClick(final View v) {
        layout.setBackgroundResource(R.drawable.whitebg);
        sampleText.setTextColor(Color.BLACK);
        textSizeSpinner.setBackgroundColor(Color.WHITE);
        textColourSpinner.setBackgroundColor(Color.WHITE);
        mainText.setTextColor(Color.BLACK);
        textSizeText.setTextColor(Color.BLACK);
        textColourText.setTextColor(Color.BLACK);
        // 3 selects whitebg in CustomiseFragment's preview branch, which recolours the spinners
        // and main text the same way.
        CustomiseApp.bgChoice = 3; // set theme
        // CustomiseFragment maps index 1 to Color.BLACK, the value used for the labels here.
        CustomiseApp.textColourIndex = 1; // set text colour
    }
}
