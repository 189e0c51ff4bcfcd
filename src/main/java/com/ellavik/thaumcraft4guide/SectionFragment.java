/*
 * Builds one page of the guide's pager from a single shared layout, choosing the page by the
 * section_number argument from 1 to 6. onCreateView loads an ad and wires the navigation, email,
 * twitter and reset buttons to listeners. It then fills, restyles or hides views for the chosen
 * page, using static settings read from StartScreen: background choice, text colour and text size.
 * The AdView is paused, resumed and destroyed along with the fragment's lifecycle, and the email
 * listener writes its chosen subject and radio id back into this fragment's fields.
 */
package com.ellavik.thaumcraft4guide;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Fragment showing one section of the guide, chosen by its section number.
 */
public class SectionFragment extends Fragment {
    /**
     * Assigned in onCreateView and null before then, which is why each lifecycle method checks it
     * before use.
     */
    public AdView adView;
    /**
     * Null until EmailSendListener stores the subject it picked on a click.
     */
    String subject;
    /**
     * Overwritten with the checked radio id on each click of the email button, so its starting
     * value is seen only before the first click.
     */
    int checkedId = 1;

    /**
     * The system recreates fragments through a public no-argument constructor, so the page choice
     * must come from the arguments bundle rather than from constructor parameters.
     */
    public SectionFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every page inflates the same layout, and the branches below decide which views show and
        // what they contain. The false argument leaves attaching to the container.
        View rootView = inflater.inflate(R.layout.fragment_start_screen, container, false);
        adView = (AdView) rootView.findViewById(R.id.ad);
        // The request carries a single targeting keyword and is sent for every page, before any
        // section is chosen.
        AdRequest adRequest = new AdRequest.Builder().addKeyword("Feed The Beast").build();
        adView.loadAd(adRequest);

        final TextView textView = (TextView) rootView.findViewById(R.id.section_label);
        final TextView textView2 = (TextView) rootView.findViewById(R.id.section_label2);
        final TextView textView3 = (TextView) rootView.findViewById(R.id.section_label3);
        final TextView textView4 = (TextView) rootView.findViewById(R.id.section_label4);
        final TextView textView5 = (TextView) rootView.findViewById(R.id.section_label5);
        final TextView textView6 = (TextView) rootView.findViewById(R.id.section_label6);
        final TextView textView7 = (TextView) rootView.findViewById(R.id.section_label7);
        final ImageView imageView = (ImageView) rootView.findViewById(R.id.section_image1);
        final ImageView imageView2 = (ImageView) rootView.findViewById(R.id.Section_image2);
        final ImageView imageView3 = (ImageView) rootView.findViewById(R.id.section_image3);
        final ImageView imageView4 = (ImageView) rootView.findViewById(R.id.section_image4);
        // Each view is looked up once for all pages. A page hides the views it does not use in its
        // own branch instead of using a different layout.
        final Button bug = (Button) rootView.findViewById(R.id.email_Send);
        final Button twitter = (Button) rootView.findViewById(R.id.twitter_Link);
        final RadioGroup rGroup = (RadioGroup) rootView.findViewById(R.id.radio_group);
        final RadioButton radio1 = (RadioButton) rootView.findViewById(R.id.bug_report);
        final RadioButton radio2 = (RadioButton) rootView.findViewById(R.id.style_report);
        final RadioButton radio3 = (RadioButton) rootView.findViewById(R.id.func_report);
        final Button button1 = (Button) rootView.findViewById(R.id.gS);
        final Button button2 = (Button) rootView.findViewById(R.id.bOR);
        final Button button3 = (Button) rootView.findViewById(R.id.iC);
        final Button button4 = (Button) rootView.findViewById(R.id.cS);
        final Button button5 = (Button) rootView.findViewById(R.id.cI);
        final Button eulaReset = (Button) rootView.findViewById(R.id.rVEULA);
        final RelativeLayout background = (RelativeLayout) rootView.findViewById(R.id.main_layout);
        // Listeners are attached on every page, but a click can reach them only where the page
        // leaves their buttons visible.
        bug.setOnClickListener(
                new EmailSendListener(this, rGroup));
        twitter.setOnClickListener(
                new TwitterLinkClickListener(this));
        // The first three handlers set StartScreen's static pager to indices 1, 2 and 3
        // respectively.
        button1.setOnClickListener(new GoToPageOneListener(this));
        button2.setOnClickListener(new GoToPageTwoListener(this));
        button3.setOnClickListener(new GoToPageThreeListener(this));
        button4.setOnClickListener(new PageFourClickListener(this));
        button5.setOnClickListener(new PageFiveClickListener(this));
        eulaReset.setOnClickListener(new EulaResetClickListener(this));
        // Bundle.getInt returns 0 when the key is missing; 0 matches no branch below, so the
        // layout keeps only the ad and listeners set here.
        int pageIndex = getArguments().getInt("section_number");

        // Page 1 is the start page, with a title, logo, welcome text, the navigation buttons and
        // the reset button.
        if (pageIndex == 1) {
            // Requests a garbage collection before this page loads its drawables; every branch
            // below does the same.
            System.gc();
            // StartScreen.bgImage picks the background: 2 gives bg1, 3 gives whitebg, 4 gives
            // blackbg, and 1 or any other value gives bg3. For example, a value of 0 or 7 falls to
            // the final else and also shows bg3.
            if (StartScreen.bgImage == 1) {
                background.setBackgroundResource(R.drawable.bg3);
            } else if (StartScreen.bgImage == 2) {
                background.setBackgroundResource(R.drawable.bg1);
            } else if (StartScreen.bgImage == 3) {
                background.setBackgroundResource(R.drawable.whitebg);
            } else if (StartScreen.bgImage == 4) {
                background.setBackgroundResource(R.drawable.blackbg);
            } else {
                background.setBackgroundResource(R.drawable.bg3);
            }
            textView
                    .setText("Thaumcraft 4 Guide.");
            // On this page the heading keeps the layout's text size, unlike pages 2 to 6, which
            // set it to textSize + 4.
            textView.setTextColor(StartScreen.textColour);
            // This takes care of setting text underline
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            imageView.setImageResource(R.drawable.tclogo);
            // Layout param heights are in raw pixels, not dp, so the logo looks
            // smaller on denser screens.
            imageView.getLayoutParams().height = 200;
            // The welcome text is a literal string here, while the other pages load theirs from
            // string resources.
            textView3.setText("thank you for downloading this app and showing support, if you want news on current state of development or to chat check out my twitter page link in contact section.");
            textView3.setTextColor(StartScreen.textColour);
            // With a textSize of 14, this body text is drawn at 18, the size the other pages give
            // their heading.
            textView3.setTextSize(StartScreen.textSize + 4);
            // The navigation and reset buttons are made visible only on page 1; every other branch
            // sets them GONE.
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            button3.setVisibility(View.VISIBLE);
            button4.setVisibility(View.VISIBLE);
            button5.setVisibility(View.VISIBLE);
            eulaReset.setVisibility(View.VISIBLE);
        } else if (pageIndex == 2) {
            System.gc();
            // Uses the same bgImage mapping as page 1, including the bg3 fallback.
            if (StartScreen.bgImage == 1) {
                background.setBackgroundResource(R.drawable.bg3);
            } else if (StartScreen.bgImage == 2) {
                background.setBackgroundResource(R.drawable.bg1);
            } else if (StartScreen.bgImage == 3) {
                background.setBackgroundResource(R.drawable.whitebg);
            } else if (StartScreen.bgImage == 4) {
                background.setBackgroundResource(R.drawable.blackbg);
            } else {
                background.setBackgroundResource(R.drawable.bg3);
            }
            textView.setText(R.string.tab_1);
            textView.setTextColor(StartScreen.textColour);
            // Headings on pages 2 to 6 are four units larger than body text; for example, a
            // textSize of 12 gives a 16 heading.
            textView.setTextSize(StartScreen.textSize + 4);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // Page 2 alternates text and images: content1 then cr1, content2 then sttr, content3
            // then awrtcbca, and content4 then otd.
            textView2.setText(R.string.tab_1_content1);
            textView2.setTextSize(StartScreen.textSize);
            textView2.setTextColor(StartScreen.textColour);
            imageView.setImageResource(R.drawable.cr1);
            textView3.setText(R.string.tab_1_content2);
            textView3.setTextSize(StartScreen.textSize);
            textView3.setTextColor(StartScreen.textColour);
            imageView2.setImageResource(R.drawable.sttr);
            textView4.setText(R.string.tab_1_content3);
            textView4.setTextSize(StartScreen.textSize);
            textView4.setTextColor(StartScreen.textColour);
            imageView3.setImageResource(R.drawable.awrtcbca);
            textView5.setText(R.string.tab_1_content4);
            textView5.setTextSize(StartScreen.textSize);
            textView5.setTextColor(StartScreen.textColour);
            imageView4.setImageResource(R.drawable.otd);
            // The email button is hidden here; only page 6 sets it visible.
            bug.setVisibility(View.GONE);
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            button4.setVisibility(View.GONE);
            button5.setVisibility(View.GONE);
            eulaReset.setVisibility(View.GONE);
        } else if (pageIndex == 3) {
            System.gc();
            if (StartScreen.bgImage == 1) {
                background.setBackgroundResource(R.drawable.bg3);
            } else if (StartScreen.bgImage == 2) {
                background.setBackgroundResource(R.drawable.bg1);
            } else if (StartScreen.bgImage == 3) {
                background.setBackgroundResource(R.drawable.whitebg);
            } else if (StartScreen.bgImage == 4) {
                background.setBackgroundResource(R.drawable.blackbg);
            } else {
                background.setBackgroundResource(R.drawable.bg3);
            }
            textView.setText(R.string.tab_2);
            textView.setTextSize(StartScreen.textSize + 4);
            textView.setTextColor(StartScreen.textColour);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            textView2.setText(R.string.tab_2_content1);
            textView2.setTextSize(StartScreen.textSize);
            textView2.setTextColor(StartScreen.textColour);
            imageView.setImageResource(R.drawable.sbtd1);
            textView3.setText(R.string.tab_2_content2);
            textView3.setTextSize(StartScreen.textSize);
            textView3.setTextColor(StartScreen.textColour);
            imageView2.setImageResource(R.drawable.rs1);
            textView4.setText(R.string.tab_2_content3);
            textView4.setTextSize(StartScreen.textSize);
            textView4.setTextColor(StartScreen.textColour);
            // Only these text views are hidden; imageView3 and imageView4 stay as inflated.
            textView5.setVisibility(View.GONE);
            textView6.setVisibility(View.GONE);
            textView7.setVisibility(View.GONE);
            bug.setVisibility(View.GONE);
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            button4.setVisibility(View.GONE);
            button5.setVisibility(View.GONE);
            eulaReset.setVisibility(View.GONE);

        } else if (pageIndex == 4) {
            System.gc();
            if (StartScreen.bgImage == 1) {
                background.setBackgroundResource(R.drawable.bg3);
            } else if (StartScreen.bgImage == 2) {
                background.setBackgroundResource(R.drawable.bg1);
            } else if (StartScreen.bgImage == 3) {
                background.setBackgroundResource(R.drawable.whitebg);
            } else if (StartScreen.bgImage == 4) {
                background.setBackgroundResource(R.drawable.blackbg);
            } else {
                background.setBackgroundResource(R.drawable.bg3);
            }
            textView.setText(R.string.tab_3);
            textView.setTextSize(StartScreen.textSize + 4);
            textView.setTextColor(StartScreen.textColour);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            textView2.setText(R.string.tab_3_content1);
            textView2.setTextSize(StartScreen.textSize);

            textView2.setTextColor(StartScreen.textColour);
            bug.setVisibility(View.GONE);
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            button4.setVisibility(View.GONE);
            button5.setVisibility(View.GONE);
            eulaReset.setVisibility(View.GONE);
        } else if (pageIndex == 5) {
            System.gc();
            if (StartScreen.bgImage == 1) {
                background.setBackgroundResource(R.drawable.bg3);
            } else if (StartScreen.bgImage == 2) {
                background.setBackgroundResource(R.drawable.bg1);
            } else if (StartScreen.bgImage == 3) {
                background.setBackgroundResource(R.drawable.whitebg);
            } else if (StartScreen.bgImage == 4) {
                background.setBackgroundResource(R.drawable.blackbg);
            } else {
                background.setBackgroundResource(R.drawable.bg3);
            }
            textView.setText(R.string.tab_4);
            textView.setTextSize(StartScreen.textSize + 4);
            textView.setTextColor(StartScreen.textColour);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            textView2.setText(R.string.tab_4_content1);
            textView2.setTextSize(StartScreen.textSize);
            textView2.setTextColor(StartScreen.textColour);
            // imageView3 and imageView4 are not set on this page.
            imageView.setImageResource(R.drawable.al);
            imageView2.setImageResource(R.drawable.al2);
            textView3.setVisibility(View.GONE);
            textView4.setVisibility(View.GONE);
            textView5.setVisibility(View.GONE);
            textView6.setText(R.string.tab_4_content2);
            textView6.setTextSize(StartScreen.textSize);
            textView6.setTextColor(StartScreen.textColour);
            textView7.setText(R.string.tab_4_content3);
            textView7.setTextSize(StartScreen.textSize);
            textView7.setTextColor(StartScreen.textColour);
            bug.setVisibility(View.GONE);
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            button4.setVisibility(View.GONE);
            button5.setVisibility(View.GONE);
            eulaReset.setVisibility(View.GONE);
        } else if (pageIndex == 6) {
            System.gc();
            if (StartScreen.bgImage == 1) {
                background.setBackgroundResource(R.drawable.bg3);
            } else if (StartScreen.bgImage == 2) {
                background.setBackgroundResource(R.drawable.bg1);
            } else if (StartScreen.bgImage == 3) {
                background.setBackgroundResource(R.drawable.whitebg);
            } else if (StartScreen.bgImage == 4) {
                background.setBackgroundResource(R.drawable.blackbg);
            } else {
                background.setBackgroundResource(R.drawable.bg3);
            }
            textView.setText(R.string.contact_tab);
            textView.setTextSize(StartScreen.textSize + 4);
            textView.setTextColor(StartScreen.textColour);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            textView2.setText(R.string.contact_tab_info);
            textView2.setTextSize(StartScreen.textSize);
            textView2.setTextColor(StartScreen.textColour);
            // textView7 is not touched on this page, so it keeps its inflated state.
            textView3.setVisibility(View.GONE);
            textView4.setVisibility(View.GONE);
            textView5.setVisibility(View.GONE);
            textView6.setVisibility(View.GONE);
            bug.setVisibility(View.VISIBLE);
            twitter.setVisibility(View.VISIBLE);
            // The radio labels take the same StartScreen text colour as the rest of the page.
            radio1.setVisibility(View.VISIBLE);
            radio1.setTextColor(StartScreen.textColour);
            radio2.setVisibility(View.VISIBLE);
            radio2.setTextColor(StartScreen.textColour);
            radio3.setVisibility(View.VISIBLE);
            radio3.setTextColor(StartScreen.textColour);
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            button4.setVisibility(View.GONE);
            button5.setVisibility(View.GONE);
            eulaReset.setVisibility(View.GONE);
        }
        // The same root is returned for any section number, including values that matched no
        // branch.
        return rootView;
    }

    /**
     * Pauses the ad before the fragment itself pauses. The null check covers the case where
     * onCreateView has not yet assigned adView.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }

        super.onPause();
    }
    /**
     * Resumes the ad that onPause paused, before the fragment's own resume runs.
     */
    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }

        super.onResume();
    }

    /**
     * Destroys the ad first. If destroy or super.onDestroy throws, the exception is printed and
     * not rethrown, and a throw from destroy also skips super.onDestroy.
     */
    @Override
    public void onDestroy() {
        try {
            if (adView != null) {
                adView.destroy();
            }
            super.onDestroy();
        } catch (Exception e) {
            System.out.print(e);
            e.printStackTrace();
        }
    }
}
