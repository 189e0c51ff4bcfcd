/*
 * Builds the customisation screen: it inflates the layout, then sets the background and label
 * colours from CustomiseApp's static settings. It wires each button and spinner to a listener that
 * writes back into those statics. The theme buttons change the views at once, but the spinners
 * only store values, which show when onCreateView runs again after RecreateClickListener recreates
 * the activity. SaveSettingsClickListener finally persists bgChoice, textSize and textColour and
 * leaves the screen.
 */
package com.ellavik.thaumcraft4guide;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public class CustomiseFragment extends Fragment {

	/**
	 * Runs on the first creation and again on each recreation, so every call re-reads the statics
	 * and rebuilds the views from them.
	 */
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_customise_app, container, false);
		
        // The same layout instance goes to all four background listeners, which replace its
        // background directly.
        final RelativeLayout layout = (RelativeLayout) rootView.findViewById(R.id.act_2);
        
        final ImageButton defaultBgSetter = (ImageButton) rootView.findViewById(R.id.default_bg);
        final ImageButton bg1Setter = (ImageButton) rootView.findViewById(R.id.change_to_bg1);
        final ImageButton whiteThemeSetter = (ImageButton) rootView.findViewById(R.id.change_to_white);
        final ImageButton blackThemeSetter = (ImageButton) rootView.findViewById(R.id.change_to_black);
        final TextView mainText = (TextView) rootView.findViewById(R.id.textView1);
        final TextView textSizeText = (TextView) rootView.findViewById(R.id.textSizeText);
        final TextView textColourText = (TextView) rootView.findViewById(R.id.textColourText);
        final TextView sampleText = (TextView) rootView.findViewById(R.id.sampleText);
        final Spinner textSizeSpinner = (Spinner) rootView.findViewById(R.id.text_size);
        final Spinner textColourSpinner = (Spinner) rootView.findViewById(R.id.text_colour);
        
		// colour and text size saving setup
        final Button saveSettings = (Button) rootView.findViewById(R.id.save_data);
        final Button updateText = (Button) rootView.findViewById(R.id.update_text);
        
		// initialise right theme
        if (CustomiseApp.tempChoice == 0) {
            // get settings
            if (CustomiseApp.savedBgChoice == 1) {
                // tempChoice stays 0 until RecreateClickListener has stored bgChoice under
                // "tempChoice", so a first visit shows the saved background. The codes 1 to 4 are
                // those set by the DefaultBg, Bg1, WhiteTheme and BlackTheme listeners. A
                // savedBgChoice of 0 (nothing saved) matches no branch and keeps the layout's own
                // background.
                layout.setBackgroundResource(R.drawable.bg3);
            }
            else if (CustomiseApp.savedBgChoice == 2) {
                layout.setBackgroundResource(R.drawable.bg1);
            }
            else if (CustomiseApp.savedBgChoice == 3) {
                layout.setBackgroundResource(R.drawable.whitebg);
            }
            else if (CustomiseApp.savedBgChoice == 4) {
                layout.setBackgroundResource(R.drawable.blackbg);
            }
        }
        // or apply
        else {
            // After a preview rebuild, the unsaved in-memory bgChoice is shown instead. Here codes
            // 3 and 4 also restyle the spinners and main text, which the saved-settings branch
            // above does not.
            if (CustomiseApp.bgChoice == 1) {
                layout.setBackgroundResource(R.drawable.bg3);
            }
            else if (CustomiseApp.bgChoice == 2) {
                layout.setBackgroundResource(R.drawable.bg1);
            }
            else if (CustomiseApp.bgChoice == 3) {
                layout.setBackgroundResource(R.drawable.whitebg);
                textColourSpinner.setBackgroundColor(Color.WHITE);
                textSizeSpinner.setBackgroundColor(Color.WHITE);
                mainText.setTextColor(Color.BLACK);
            }
            else if (CustomiseApp.bgChoice == 4) {
                layout.setBackgroundResource(R.drawable.blackbg);
                textColourSpinner.setBackgroundColor(Color.WHITE);
                textSizeSpinner.setBackgroundColor(Color.WHITE);
                mainText.setTextColor(Color.WHITE);
            }
        }
        
        // Background buttons
        defaultBgSetter.setOnClickListener(new DefaultBgClickListener(this, layout));
        // Each listener gets the views it restyles, so a click takes effect without rebuilding the
        // fragment.
        bg1Setter.setOnClickListener(new Bg1ClickListener(this, layout));
        whiteThemeSetter.setOnClickListener(new WhiteThemeClickListener(this, layout, sampleText,
                textSizeSpinner, textColourSpinner, textSizeText, textColourText, mainText));
        blackThemeSetter.setOnClickListener(new BlackThemeClickListener(this, layout, sampleText,
                textSizeSpinner, textColourSpinner, textSizeText, textColourText, mainText));
        
		// font size and colour selector setups
        textSizeSpinner.setOnItemSelectedListener(new TextSizeSelectedListener());
        // These listeners only record values in CustomiseApp. The sample text picks them up in the
        // switch below on the next onCreateView.
        textColourSpinner.setOnItemSelectedListener(new TextColourSelectedListener());
        
        // apply the selected font size
        switch(CustomiseApp.textSizeIndex) {
		// No case ends in break, so any index from 1 to 16 falls through every later case down to
		// default. Each case makes the same two calls, so the result matches a single call. An
		// index of 0 (nothing chosen yet) or above 16 leaves sampleText unchanged. For example,
		// textSizeIndex 3 with textSize 12 sets the sample to 12 and its sample_text string.
		case 1: {
			sampleText.setTextSize(CustomiseApp.textSize);
			sampleText.setText(R.string.sample_text);
		}
		case 2: {
			sampleText.setTextSize(CustomiseApp.textSize);
			sampleText.setText(R.string.sample_text);
		}
		case 3: {
			sampleText.setTextSize(CustomiseApp.textSize);
			sampleText.setText(R.string.sample_text);
		}
		case 4: {
			sampleText.setTextSize(CustomiseApp.textSize);
			sampleText.setText(R.string.sample_text);
		}
		case 5: {
			sampleText.setTextSize(CustomiseApp.textSize);
			sampleText.setText(R.string.sample_text);
		}
		case 6: {
			sampleText.setTextSize(CustomiseApp.textSize);
			sampleText.setText(R.string.sample_text);
		}
		case 7: {
			sampleText.setTextSize(CustomiseApp.textSize);
			sampleText.setText(R.string.sample_text);
		}
		case 8: {
			sampleText.setTextSize(CustomiseApp.textSize);
			sampleText.setText(R.string.sample_text);
		}
		case 9: {
			sampleText.setTextSize(CustomiseApp.textSize);
			sampleText.setText(R.string.sample_text);
		}
		case 10: {
			sampleText.setTextSize(CustomiseApp.textSize);
			sampleText.setText(R.string.sample_text);
		}
		case 11: {
			sampleText.setTextSize(CustomiseApp.textSize);
			sampleText.setText(R.string.sample_text);
		}
		case 12: {
			sampleText.setTextSize(CustomiseApp.textSize);
			sampleText.setText(R.string.sample_text);
		}
		case 13: {
			sampleText.setTextSize(CustomiseApp.textSize);
			sampleText.setText(R.string.sample_text);
		}
		case 14: {
			sampleText.setTextSize(CustomiseApp.textSize);
			sampleText.setText(R.string.sample_text);
		}
		case 15: {
			sampleText.setTextSize(CustomiseApp.textSize);
			sampleText.setText(R.string.sample_text);
		}
		case 16: {
			sampleText.setTextSize(CustomiseApp.textSize);
			sampleText.setText(R.string.sample_text);
		}
		default: break;
        }
        // apply the text colour for the selected colour index
        if (CustomiseApp.textColourIndex == 1)
            CustomiseApp.textColour = Color.BLACK;
        else if (CustomiseApp.textColourIndex == 2)
            CustomiseApp.textColour = Color.WHITE;
        else if (CustomiseApp.textColourIndex == 3)
            CustomiseApp.textColour = Color.GREEN;
        else if (CustomiseApp.textColourIndex == 4)
            CustomiseApp.textColour = Color.BLUE;
        else if (CustomiseApp.textColourIndex == 5)
            CustomiseApp.textColour = Color.GRAY;
        else if (CustomiseApp.textColourIndex == 6)
            CustomiseApp.textColour = Color.rgb(255, 200, 0);
        else if (CustomiseApp.textColourIndex == 7)
            CustomiseApp.textColour = Color.YELLOW;
        else if (CustomiseApp.textColourIndex == 8)
            CustomiseApp.textColour = Color.RED;
        else
            CustomiseApp.textColour = Color.BLACK;

        // textColour was just derived from textColourIndex, e.g. index 6 gives rgb(255, 200, 0),
        // and 0 or any index above 8 gives black. It overrides the label colours that the theme
        // buttons set. mainText is not set here and keeps the colour from the theme branch above.
        sampleText.setTextColor(CustomiseApp.textColour);
        textColourText.setTextColor(CustomiseApp.textColour);
        textSizeText.setTextColor(CustomiseApp.textColour);

        // Save all the user's settings
        saveSettings.setOnClickListener(new SaveSettingsClickListener(this));
        // Update the text for user to see results of changes
        updateText.setOnClickListener(new RecreateClickListener(this));
		
		return rootView;
	}

}
