/*
 * Click handler for the black theme. It swaps the shared layout's background, turns the sample
 * text, both labels and the main text white, and gives both spinners a white background, so the
 * change shows at once. It then records theme code 4 and colour index 2 in CustomiseApp's statics.
 * CustomiseFragment reads both when onCreateView runs again, and SaveSettingsClickListener
 * persists bgChoice.
 */
package com.ellavik.thaumcraft4guide;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

class BlackThemeClickListener implements View.OnClickListener {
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

    BlackThemeClickListener(final CustomiseFragment fragment, final RelativeLayout layout,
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

    @Override
    public void onClick(final View v) {
        layout.setBackgroundResource(R.drawable.blackbg);
        sampleText.setTextColor(Color.WHITE);
        textSizeSpinner.setBackgroundColor(Color.WHITE);
        textColourSpinner.setBackgroundColor(Color.WHITE);
        mainText.setTextColor(Color.WHITE);
        textSizeText.setTextColor(Color.WHITE);
        textColourText.setTextColor(Color.WHITE);
        // Code 4 makes CustomiseFragment's rebuild choose blackbg and restyle the spinners and
        // main text. The index is not turned into CustomiseApp.textColour until that rebuild.
        CustomiseApp.bgChoice = 4; // set theme
        // CustomiseFragment maps index 2 to Color.WHITE, the value used for the labels here.
        CustomiseApp.textColourIndex = 2; // set text colour
    }
}
