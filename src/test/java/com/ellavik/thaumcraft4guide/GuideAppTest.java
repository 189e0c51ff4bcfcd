/*
 * Robolectric tests that drive the guide app through its EULA, offline and exit dialogs, tabbed
 * pages, contact form, search and customise screen, and check what each user action shows, starts
 * or saves. Helpers build StartScreen from the launcher intent and press dialog or view buttons,
 * draining the main looper after each press so that posted work finishes before any assertion.
 * They also find a pager page's view by its section_number argument. Preferences are state shared
 * across launches within a test: the EULA flag lives in the default preferences, and size, colour
 * and background live in AppPrefFile. Tests also reach the pager through the static
 * StartScreen.pager and set CustomiseApp's static fields directly.
 */
package com.ellavik.thaumcraft4guide;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideAppTest {
    /**
     * The application context Robolectric supplies; the preferences read through it start empty in
     * every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the activity without creating it; callers run setup to go through create, start and
     * resume, and searchForHeyShowsTheToast passes null for a start without an intent.
     */
    private ActivityController<StartScreen> controller(Intent intent) {
        return Robolectric.buildActivity(StartScreen.class, intent);
    }

    /**
     * Starts StartScreen with the intent the launcher would use and runs setup, so onCreate and
     * onResume have run on return; any EULA dialog is left open.
     */
    private StartScreen launch() {
        return controller(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()))
                .setup().get();
    }

    /** Launches and accepts the EULA, as a new user does. */
    private StartScreen launchPastEula() {
        final StartScreen screen = launch();
        // Relies on the EULA being the latest alert dialog right after launch; pressing OK stores
        // the acceptance.
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        return screen;
    }

    /** Opens the customise screen as the settings item does. */
    private static ActivityController<CustomiseApp> openCustomise(StartScreen screen) {
        screen.openCustomise();
        // Under Robolectric, starting an activity only records the intent on the shadow, so the
        // test builds CustomiseApp from that intent itself.
        return Robolectric.buildActivity(CustomiseApp.class, shadowOf(screen).getNextStartedActivity()).setup();
    }

    /**
     * Pressing a button and then idling lets the click handler and anything it posts run before
     * the caller asserts.
     */
    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    /**
     * Same for a view found by id under root; an id that is not under root gives a
     * NullPointerException here.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        // Runs every task queued on the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialogTitled(String title) {
        // Walks the dialogs shown so far in list order and returns the first AlertDialog whose
        // title matches exactly, or null.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && title.equals(shadowOf((AlertDialog) dialog).getTitle().toString())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /** The view of page number (1 to 6), once the pager has built it. */
    private static View page(StartScreen screen, int number) {
        // Pager items are zero-based, so page 1 is item 0; selecting the item and then idling lets
        // the pager create that fragment.
        StartScreen.pager.setCurrentItem(number - 1);
        idle();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // Fragments are matched by their section_number argument, not by list position,
            // because the manager can hold several pages at once.
            if (fragment != null && fragment.getArguments().getInt("section_number") == number) {
                return fragment.getView();
            }
        }
        // Null when no fragment with that number exists after idling.
        return null;
    }

    private static int drawableId(ImageView view) {
        // The resource id that Robolectric records for the drawable's source, so images can be
        // compared against R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The drawable behind a page or the customise screen, 0 for none. */
    private static int backgroundId(View layout) {
        return layout.getBackground() == null ? 0 : shadowOf(layout.getBackground()).getCreatedFromResId();
    }

    private SharedPreferences appPrefs() {
        // The named store in mode 0 (private), where tests put TextSize, TextColour, BGImage and
        // tempChoice and read vCS; it is separate from the default preferences that hold the EULA
        // keys.
        return context.getSharedPreferences("AppPrefFile", 0);
    }

    @Test
    public void startShowsSixTabsAndTheHomePage() {
        // The EULA is left open here, yet the tabs and pages must already be built.
        final StartScreen screen = launch();
        final ActionBar actionBar = screen.getActionBar();
        final String[] titles = {"MAIN MENU", "GETTING STARTED", "RESEARCH", "CRAFTING", "CHEAT SHEET", "CONTACT"};
        assertEquals(ActionBar.NAVIGATION_MODE_TABS, actionBar.getNavigationMode());
        assertEquals(6, actionBar.getTabCount());
        assertEquals(6, StartScreen.pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], actionBar.getTabAt(i).getText());
        }
        final View home = page(screen, 1);
        final TextView heading = (TextView) home.findViewById(R.id.section_label);
        // The heading must be non-empty and drawn with the underline paint flag.
        assertTrue(heading.getText().length() > 0 && (heading.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertTrue(((TextView) home.findViewById(R.id.section_label3)).getText().toString().startsWith("thank you"));
        assertEquals(R.drawable.tclogo, drawableId((ImageView) home.findViewById(R.id.section_image1)));
        // The five page buttons and the EULA button must all be visible on the home page.
        for (int id : new int[]{R.id.gS, R.id.bOR, R.id.iC, R.id.cS, R.id.cI, R.id.rVEULA}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
    }

    @Test
    public void eulaCancelFinishesAndOkIsRemembered() {
        final StartScreen cancelled = launch();
        // Cancel on the EULA finishes the activity.
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(cancelled.isFinishing());

        // A second launch in the same test shows the EULA again, because cancelling stored no
        // acceptance.
        launch();
        final AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Guide v1.0", shadowOf(eula).getTitle().toString());
        // The message is the updates text, then a blank line, then the EULA text.
        assertEquals(context.getString(R.string.updates) + "\n\n" + context.getString(R.string.eula),
                shadowOf(eula).getMessage().toString());
        click(eula, AlertDialog.BUTTON_POSITIVE);
        // Acceptance is stored as EULA followed by the version code, so version code 1 gives the
        // key EULA1.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("EULA1", false));
        // Equal dialog counts before and after a third launch show that no dialog opens once the
        // EULA is accepted.
        final int shown = ShadowDialog.getShownDialogs().size();
        launch();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /** The acceptance is kept under a key of the versionCode, so a new version asks again. */
    @Test
    public void eulaAsksAgainForANewVersionCode() {
        launchPastEula();
        // Raising the installed versionCode to 2 after version 1 was accepted makes the next
        // launch look up EULA2, which is unset.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionCode = 2;
        // Keeps the accepted dialog so the new EULA dialog can be told apart from it.
        final AlertDialog accepted = ShadowAlertDialog.getLatestAlertDialog();
        launch();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != accepted);
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("EULA2", false));
    }

    @Test
    public void eulaButtonClearsTheAcceptanceAndShowsTheEulaAgain() {
        final StartScreen screen = launchPastEula();
        final AlertDialog accepted = ShadowAlertDialog.getLatestAlertDialog();
        // The home page's EULA button must open a fresh EULA dialog.
        click(page(screen, 1), R.id.rVEULA);
        final AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(eula != accepted && eula.isShowing());
        assertEquals("Guide v1.0", shadowOf(eula).getTitle().toString());
        // Reading with a default of true proves the key is now stored as false, not merely
        // removed.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("EULA1", true));
    }

    @Test
    public void offlineDialogOpensWirelessSettingsOrFinishes() {
        final ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app count as offline at launch.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        final StartScreen screen = launch();
        // Looked up by title rather than taken as the latest, since the EULA also opens on this
        // launch.
        final AlertDialog offline = dialogTitled("Unable to connect");
        // The positive button opens the wireless settings screen and keeps the app open; the
        // negative button on the same dialog finishes it.
        click(offline, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        assertFalse(screen.isFinishing());
        click(offline, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(screen.isFinishing());
    }

    /** Online needs the active network to be connected. */
    @Test
    public void onlineOnlyWithAConnectedActiveNetwork() {
        final ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's default active network is connected, so the checker starts out online.
        final ConnectivityChecker checker = ConnectivityChecker.getInstance(context);
        assertTrue(checker.isOnline(context));
        // The network is still present but disconnected, so this checks the connected state and
        // not just whether a network exists.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(checker.isOnline(context));
    }

    @Test
    public void tabsAndPagesFollowEachOther() {
        final StartScreen screen = launchPastEula();
        final ActionBar actionBar = screen.getActionBar();
        // Tab and pager indices are both zero-based and must follow each other in both directions.
        actionBar.selectTab(actionBar.getTabAt(2));
        assertEquals(2, StartScreen.pager.getCurrentItem());
        StartScreen.pager.setCurrentItem(3);
        assertEquals(3, actionBar.getSelectedNavigationIndex());
    }

    @Test
    public void homePageButtonsOpenPagesTwoToSix() {
        final View home = page(launchPastEula(), 1);
        // The button order matches pages 2 to 6, so button i leads to pager item i + 1: gS at i 0
        // gives item 1, and cI at i 4 gives item 5.
        final int[] buttons = {R.id.gS, R.id.bOR, R.id.iC, R.id.cS, R.id.cI};
        for (int i = 0; i < buttons.length; i++) {
            click(home, buttons[i]);
            assertEquals(i + 1, StartScreen.pager.getCurrentItem());
        }
    }

    @Test
    public void cheatSheetWarnsUntilYes() {
        final StartScreen screen = launchPastEula();
        final ActionBar actionBar = screen.getActionBar();
        // Tab 4 is the cheat sheet, and choosing it first shows a warning.
        actionBar.selectTab(actionBar.getTabAt(4));
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("View Cheat Sheet", shadowOf(warning).getTitle().toString());
        // No sends the pager back to item 0, the home page.
        click(warning, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(0, StartScreen.pager.getCurrentItem());

        actionBar.selectTab(actionBar.getTabAt(4));
        warning = ShadowAlertDialog.getLatestAlertDialog();
        click(warning, AlertDialog.BUTTON_POSITIVE);
        // Yes stores vCS as 1 in AppPrefFile.
        assertEquals(1, appPrefs().getInt("vCS", 0));
        actionBar.selectTab(actionBar.getTabAt(0));
        actionBar.selectTab(actionBar.getTabAt(4));
        // The latest dialog is unchanged, so no new warning opened once vCS was set, and the pager
        // stays on item 4.
        assertEquals(warning, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(4, StartScreen.pager.getCurrentItem());
    }

    @Test
    public void guidePagesUseTheSavedSizeColourAndBackground() {
        // commit writes synchronously, so the launch that follows reads these values.
        appPrefs().edit().putInt("TextSize", 12).putInt("TextColour", Color.BLUE).putInt("BGImage", 4).commit();
        // Page 2 is the first guide page and shows the tab_1 strings.
        final View page = page(launchPastEula(), 2);
        final TextView heading = (TextView) page.findViewById(R.id.section_label);
        final TextView text = (TextView) page.findViewById(R.id.section_label2);
        assertEquals(context.getString(R.string.tab_1), heading.getText().toString());
        assertEquals(context.getString(R.string.tab_1_content1), text.getText().toString());
        // The heading stays at 16 while the body takes the saved size 12 and colour blue.
        assertEquals(16f, heading.getTextSize(), 0);
        assertEquals(12f, text.getTextSize(), 0);
        assertEquals(Color.BLUE, text.getCurrentTextColor());
        assertEquals(R.drawable.cr1, drawableId((ImageView) page.findViewById(R.id.section_image1)));
        // BGImage 4 gives the black background.
        assertEquals(R.drawable.blackbg, backgroundId(page.findViewById(R.id.main_layout)));
    }

    /** A size of 4 or below, or none, gives 16; no colour gives black. */
    @Test
    public void textSizeAndColourFallBack() {
        // Both 0 and the edge value 4 fall back to 16, while the size 12 in the test above is
        // kept.
        for (int size : new int[]{0, 4}) {
            appPrefs().edit().putInt("TextSize", size).commit();
            // Each pass launches again so the new size is read; TextColour is never set here, so
            // black is expected.
            final TextView text = (TextView) page(launchPastEula(), 3).findViewById(R.id.section_label2);
            assertEquals(16f, text.getTextSize(), 0);
            assertEquals(Color.BLACK, text.getCurrentTextColor());
        }
    }

    @Test
    public void savedBackgroundPicksThePagesBackground() {
        // Each pair is a saved BGImage and the expected drawable; 0 and 1 both give bg3.
        final int[][] mapping = {{0, R.drawable.bg3}, {1, R.drawable.bg3}, {2, R.drawable.bg1},
                {3, R.drawable.whitebg}, {4, R.drawable.blackbg}};
        for (int[] choice : mapping) {
            appPrefs().edit().putInt("BGImage", choice[0]).commit();
            assertEquals(choice[1], backgroundId(page(launchPastEula(), 1).findViewById(R.id.main_layout)));
        }
    }

    @Test
    public void contactPageSendsAReportEmailAndOpensTwitter() {
        final StartScreen screen = launchPastEula();
        final View contact = page(screen, 6);
        final int[][] reports = {{R.id.bug_report, R.string.contact_bug}, {R.id.style_report, R.string.contact_style},
                {R.id.func_report, R.string.contact_func}};
        for (int[] report : reports) {
            final RadioButton radio = (RadioButton) contact.findViewById(report[0]);
            assertEquals(View.VISIBLE, radio.getVisibility());
            // Clicking a radio button checks it within its group and replaces the previous choice.
            radio.performClick();
            click(contact, R.id.email_Send);
            // Send wraps a plain-text ACTION_SEND email in a chooser, and the email travels as the
            // chooser's EXTRA_INTENT.
            final Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            final Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, email.getAction());
            assertEquals("text/plain", email.getType());
            assertEquals(context.getString(report[1]), email.getStringExtra(Intent.EXTRA_SUBJECT));
        }
        ((RadioGroup) contact.findViewById(R.id.radio_group)).clearCheck();
        // With no radio button checked, the subject falls back to a generic thank-you text.
        click(contact, R.id.email_Send);
        final Intent email = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Thank you for using this feature"));

        // The link must start a VIEW intent whose host is twitter.com.
        click(contact, R.id.twitter_Link);
        final Intent twitter = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, twitter.getAction());
        assertEquals("twitter.com", twitter.getData().getHost());
    }

    @Test
    public void searchForHeyShowsTheToast() throws Exception {
        // The manifest must declare StartScreen searchable through meta-data.
        assertTrue(context.getPackageManager().getActivityInfo(new ComponentName(context, StartScreen.class),
                PackageManager.GET_META_DATA).metaData.containsKey("android.app.searchable"));
        launchPastEula();
        // A second StartScreen with no intent receives the searches through onNewIntent.
        final ActivityController<StartScreen> running = controller(null).setup();
        running.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "hi"));
        // Only the query hey shows a toast; hi shows none.
        assertEquals(0, ShadowToast.shownToastCount());
        running.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "hey"));
        assertEquals("Heyyyyy how you doin' ", ShadowToast.getTextOfLatestToast());

        // After the toast record is reset, this checks that a search intent given at creation also
        // shows the toast, not only a later new intent.
        ShadowToast.reset();
        controller(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "hey")).setup();
        assertEquals("Heyyyyy how you doin' ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsMenuItemOpensCustomise() throws Exception {
        final StartScreen screen = launchPastEula();
        // Selects the settings item as the options menu would.
        screen.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.action_settings, 0);
        Intent started = null;
        // Polls up to 100 times, 20 ms apart (about 2 seconds), because the start is not expected
        // to happen at once; if it never comes, started stays null.
        for (int tries = 0; started == null && tries < 100; tries++) {
            Thread.sleep(20);
            started = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(CustomiseApp.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeExiting() {
        final StartScreen screen = launchPastEula();
        // Back opens a Really Exit? dialog: No keeps the screen and Yes finishes it.
        screen.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Really Exit?", shadowOf(exit).getTitle().toString());
        click(exit, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void customiseSetsPreviewsAndSavesTheChoices() {
        final ActivityController<CustomiseApp> customise = openCustomise(launchPastEula());
        View root = customise.get().findViewById(R.id.act_2);
        final TextView mainText = (TextView) root.findViewById(R.id.textView1);
        // Each row holds a button, the expected background and the expected main text colour; only
        // the black background turns the text white.
        final int[][] buttons = {{R.id.change_to_white, R.drawable.whitebg, Color.BLACK},
                {R.id.change_to_bg1, R.drawable.bg1, Color.BLACK}, {R.id.default_bg, R.drawable.bg3, Color.BLACK},
                {R.id.change_to_black, R.drawable.blackbg, Color.WHITE}};
        for (int[] button : buttons) {
            click(root, button[0]);
            assertEquals(button[1], backgroundId(root));
            assertEquals(button[2], mainText.getCurrentTextColor());
        }
        ((Spinner) root.findViewById(R.id.text_size)).setSelection(7);
        ((Spinner) root.findViewById(R.id.text_colour)).setSelection(3);
        // Idling delivers the spinner selections: size position 7 gives textSize 12, and colour
        // position 3 shows as blue later on.
        idle();
        assertEquals(12, CustomiseApp.textSize);

        // update_text stores the current background choice as tempChoice, 4 after the black
        // button, and the root is then looked up again.
        click(root, R.id.update_text);
        assertEquals(4, appPrefs().getInt("tempChoice", 0));
        root = customise.get().findViewById(R.id.act_2);
        final TextView sample = (TextView) root.findViewById(R.id.sampleText);
        assertEquals(R.drawable.blackbg, backgroundId(root));
        assertEquals(Color.BLUE, sample.getCurrentTextColor());
        assertEquals(12f, sample.getTextSize(), 0);

        // save_data copies the choices into BGImage, TextSize and TextColour, starts StartScreen
        // with only FLAG_ACTIVITY_CLEAR_TOP, and finishes.
        click(root, R.id.save_data);
        assertEquals(4, appPrefs().getInt("BGImage", 0));
        assertEquals(12, appPrefs().getInt("TextSize", 0));
        assertEquals(Color.BLUE, appPrefs().getInt("TextColour", 0));
        final Intent home = shadowOf(customise.get()).getNextStartedActivity();
        assertEquals(StartScreen.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(customise.get().isFinishing());

        // A fresh launch reads the saved values; the heading keeps size 16 but takes the saved
        // colour.
        final View page = page(launch(), 2);
        final TextView heading = (TextView) page.findViewById(R.id.section_label);
        assertEquals(R.drawable.blackbg, backgroundId(page.findViewById(R.id.main_layout)));
        assertEquals(16f, heading.getTextSize(), 0);
        assertEquals(Color.BLUE, heading.getCurrentTextColor());
    }

    @Test
    public void backClosesCustomise() {
        final CustomiseApp customise = openCustomise(launchPastEula()).get();
        // Back finishes the customise screen directly.
        customise.onBackPressed();
        assertTrue(customise.isFinishing());
    }

    /** Indices 1 to 8 follow the colour list; any other gives black. */
    @Test
    public void customiseColourIndexPicksTheTextColour() {
        final StartScreen screen = launchPastEula();
        // The array index equals textColourIndex, so indices 0 and 1 both give black, and index 4
        // gives blue.
        final int[] colours = {Color.BLACK, Color.BLACK, Color.WHITE, Color.GREEN, Color.BLUE, Color.GRAY,
                Color.rgb(255, 200, 0), Color.YELLOW, Color.RED};
        for (int index = 0; index < colours.length; index++) {
            // The static is set before each open because the colour is checked on the customise
            // screen as it is created.
            CustomiseApp.textColourIndex = index;
            final TextView sample = (TextView) openCustomise(screen).get().findViewById(R.id.sampleText);
            assertEquals(colours[index], sample.getCurrentTextColor());
        }
    }

    /** Without a preview the saved BGImage picks the background, with one the chosen bgChoice. */
    @Test
    public void customiseBackgroundFollowsSavedOrPreviewChoice() {
        final StartScreen screen = launchPastEula();
        // The index is the saved or chosen background: 0 gives none, 1 bg3, 2 bg1, 3 whitebg and 4
        // blackbg.
        final int[] backgrounds = {0, R.drawable.bg3, R.drawable.bg1, R.drawable.whitebg, R.drawable.blackbg};
        for (int choice = 0; choice < backgrounds.length; choice++) {
            // tempChoice 0 means there is no preview, so BGImage decides.
            appPrefs().edit().putInt("BGImage", choice).putInt("tempChoice", 0).commit();
            assertEquals(backgrounds[choice], backgroundId(openCustomise(screen).get().findViewById(R.id.act_2)));
        }
        // tempChoice 1 turns the preview on, so bgChoice decides even though black is saved;
        // bgChoice 2, for example, gives bg1.
        appPrefs().edit().putInt("BGImage", 4).putInt("tempChoice", 1).commit();
        for (int choice = 1; choice < backgrounds.length; choice++) {
            CustomiseApp.bgChoice = choice;
            assertEquals(backgrounds[choice], backgroundId(openCustomise(screen).get().findViewById(R.id.act_2)));
        }
    }
}
