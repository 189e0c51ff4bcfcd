package com.ellavik.thaumcraft4guide;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SearchView;
import android.widget.Toast;

/**
 * Home activity with one action-bar tab per adapter page. pager is static so the page click
 * listeners can switch pages; it stays null until onCreate runs.
 */
public class StartScreen extends android.support.v4.app.FragmentActivity implements ActionBar.TabListener {

    /**
     * Always replaced in onCreate, with 16 when no usable size is saved.
     */
    public static float textSize = 12;
    public static int textColour, bgImage, cheatSheetSeen;
	static ViewPager pager;
    
    // Provides a fragment for each of the sections.
    SectionsPagerAdapter sectionsAdapter;
    
	// Set to 2 when returning from the customise activity
    static int returnFlag = 0;
    
    /**
     * Finds and displays search results only if the intent action is SEARCH
     * @param intent
     */
    private void handleSearchIntent(final Intent intent) {
    	// Only the exact, case-sensitive query "hey" shows a toast; any other query is ignored.
    	if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
    		final String query = intent.getStringExtra(SearchManager.QUERY);
    		switch (query) {
			case "hey": {

	    		Toast.makeText(StartScreen.this, "Heyyyyy how you doin' ", Toast.LENGTH_LONG).show();
	    		return;
			}
			default:
				return;
			}
    	}
    }
    
    /**
     * Handles a search query passed in the starting intent
     * @param query
     */
    private void handleSearchQuery(final String query) {
    	// Same matching as handleSearchIntent, for a query carried by the launching intent.
    	switch (query) {
    	case "hey": {
    		Toast.makeText(StartScreen.this, "Heyyyyy how you doin' ", Toast.LENGTH_LONG).show();
    		return;
    	}
    	default:
    		return;
    	}
    }
    
    protected void showNoNetworkDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so back cannot dismiss it and the user must pick Settings or Cancel.
        builder.setMessage("You need a network connection to use this application, to you offline please purchase the ad free version(coming soon). Please turn on mobile network or Wi-Fi in Settings.")
                .setTitle("Unable to connect")
                .setCancelable(false)
                .setPositiveButton("Settings", new WirelessSettingsListener(this))
                .setNegativeButton("Cancel", new ExitDialogListener(this));
        final AlertDialog alert = builder.create();
        alert.show();
    }
    
    /**
     * This method gives the user a warning before displaying the contents of the
     * 'Cheat Sheet' tab.
     */
    protected void showCheatSheetDialog() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Also not cancelable, so one of the two buttons must be chosen.
        builder.setMessage("Are you sure you want to do this?\n\nSelecting no will send you to the main screen.")
                .setTitle("View Cheat Sheet")
                .setCancelable(false)
                .setPositiveButton("Yes. Let me CHEAT!!", new FirstRunDismissListener(this))
                .setNegativeButton("No. I Never Cheat\n(*Cough* Liar *Cough* xD)", new FirstPageDialogListener(this));
        final AlertDialog alert = builder.create();
        alert.show();
    }
    
    public void openCustomise() {
    	final Intent myIntent = new Intent(StartScreen.this, CustomiseApp.class);
    	StartScreen.this.startActivity(myIntent);
    }
	
	// Asks for confirmation before exiting.
    @Override
    public void onBackPressed() {
        // The no button has no listener. AlertDialog buttons dismiss the dialog, so choosing no
        // simply stays on this screen.
        new AlertDialog.Builder(this)
        .setTitle("Really Exit?")
        .setMessage("Are you sure you want to exit?")
        .setNegativeButton(android.R.string.no, null)
        .setPositiveButton(android.R.string.yes, new ConfirmDialogListener(this))
        .create().show();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_screen);
        final Intent startingIntent = getIntent();
        // Launching intents are checked here; search intents that arrive later reach onNewIntent.
        if (Intent.ACTION_SEARCH.equals(startingIntent.getAction())) {
        	final String query = startingIntent.getStringExtra(SearchManager.QUERY);
        	handleSearchQuery(query);
        }

        // Check that the network is online
        if (!ConnectivityChecker.getInstance(this).isOnline(this)) {
            Log.v("Home", "############################You are not online!!!!");
            showNoNetworkDialog();
        }
        
        // Start/load the EULA
        new EulaDialog(this).showEulaDialog();

        // Set up the action bar.
        final ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// open user preferences
        final SharedPreferences prefs = getSharedPreferences("AppPrefFile", Context.MODE_PRIVATE);
        final int backgroundImageChoice = prefs.getInt("BGImage", 0);
        // Saved sizes are 5 or more, because TextSizeSelectedListener adds 5 to the row id; 0
        // means nothing was saved.
        final float sizeOfText = prefs.getInt("TextSize", 0);
        final int colour = prefs.getInt("TextColour", 0);
        // Any nonzero value suppresses the cheat sheet warning in onTabSelected.
        final int cSIndex = prefs.getInt("vCS", 0);
        bgImage = backgroundImageChoice;
        cheatSheetSeen = cSIndex;
		
        // A missing size (0), or any value up to 4, falls back to 16.
        if(sizeOfText>4) StartScreen.textSize = sizeOfText;
        else StartScreen.textSize = 16;
		
		// Fall back to black when no text colour was saved
        if(colour == 0) StartScreen.textColour = Color.BLACK;
        else StartScreen.textColour = colour;


        // Create the adapter that will return a fragment for each of the
        // primary sections of the activity.
        sectionsAdapter = new SectionsPagerAdapter(this, this.getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        pager = (ViewPager) findViewById(R.id.pager);
        // getCount() returns 6, and the loop below adds one tab per page in order. A tab's position
        // therefore equals its page index, which onTabSelected relies on.
        pager.setAdapter(sectionsAdapter);
        pager.setOnPageChangeListener(new ActionBarTabListener(this, actionBar));

		// For each of the sections in the app, add a tab to the action bar.
        for (int i = 0; i < sectionsAdapter.getCount(); i++) {
			// Create a tab with text corresponding to the page title defined by
			// the adapter. Also specify this Activity object, which implements
			// the TabListener interface, as the callback (listener) for when
			// this tab is selected.
            actionBar.addTab(
                    actionBar.newTab()
                            .setText(sectionsAdapter.getPageTitle(i))
                            .setTabListener(this));
        }
    }

	/**
	 * Sets up the search menu item in the Action Bar
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.start_screen, menu);
        
        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
         
        // The menu is inflated first, so the search item and its SearchView exist here.
        final SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        
        return true;
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
    }
    
	// Handle search intents when the app is already open
    @Override
    protected void onNewIntent(final Intent intent) {
    	handleSearchIntent(intent);

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
        case R.id.action_settings:
            // Refresh activity to reflect new settings.
            new Thread(new OpenCustomiseTask(this)).start();
            break;
        default:
            break;
        }
        // Returns false for every item, including action_settings after the refresh task starts.
        return false;
    }
    
    @Override
    public void onPause() {
    	super.onPause();
    }
    
    @Override
    public void onResume() {
		// Reset the flag set when returning from the customise activity.
        if (returnFlag == 2) {
            returnFlag = 0;
        }
        super.onResume();
    }

    @Override
    public void onTabReselected(final ActionBar.Tab tab, final FragmentTransaction fragmentTransaction) {
    }

    @Override
    public void onTabSelected(final ActionBar.Tab tab, final FragmentTransaction fragmentTransaction) {
		// When the given tab is selected, switch to the corresponding page in
		// the ViewPager.
		// Also display a cheat sheet warning if the cheat sheet tab is selected.
        pager.setCurrentItem(tab.getPosition());
        final int tabNumber = tab.getPosition();
        // Position 4 is the title_section4 page. The warning appears only while cheatSheetSeen is 0.
        if (tabNumber==4) {
            if(cheatSheetSeen == 0) {
                showCheatSheetDialog();
            }
        }
    }

    @Override
    public void onTabUnselected(final ActionBar.Tab tab, final FragmentTransaction fragmentTransaction) {
    }

    // Lets the exit confirmation listener run the default back handling
    static void callSuperOnBackPressed(final StartScreen screen) {
        // super.onBackPressed cannot be invoked on another object, so the listener reaches it
        // through this private helper.
        screen.superOnBackPressed();
    }

    private void superOnBackPressed() {
        // Bypasses the overriding onBackPressed, which would open the exit dialog again.
        super.onBackPressed();
    }
}
