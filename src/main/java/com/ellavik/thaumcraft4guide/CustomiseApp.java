package com.ellavik.thaumcraft4guide;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Hosts CustomiseFragment. Its static fields are shared with the fragment and its listeners, and
 * they keep their values across recreate() while the process lives.
 */
public class CustomiseApp extends android.support.v7.app.ActionBarActivity {
    public static int bgChoice = 1, textSize, textSizeIndex, textColour, textColourIndex;
    public static int tempChoice, savedBgChoice;
    
    public static SharedPreferences preferences;

	
    public static void launchStartScreen(Context context) {
		// Clears any activities above an existing home screen instead of
		// stacking another one on top of them.
        Intent myIntent = new Intent(context, StartScreen.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(myIntent);
    }
    
    /**
     * Needs preferences, which onCreate sets. commit writes synchronously, so anything reading the
     * file afterwards sees these values.
     */
    public static void saveSettings() {
    	SharedPreferences.Editor editor = preferences.edit();
    	editor.putInt("BGImage", bgChoice);
    	editor.putInt("TextSize", textSize);
    	editor.putInt("TextColour", textColour);
    	editor.commit();
    }

    @Override
    public void onBackPressed() {
    	// StartScreen.onResume resets this flag to 0.
    	StartScreen.returnFlag = 2;
        finish();
        super.onBackPressed();
    }
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customise_app);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new CustomiseFragment()).commit();
        }
		
        preferences = getApplicationContext().getSharedPreferences("AppPrefFile", Context.MODE_PRIVATE);
        CustomiseApp.savedBgChoice = preferences.getInt("BGImage", 0);
        CustomiseApp.tempChoice = preferences.getInt("tempChoice", 0);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.customise_app, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        final int id = item.getItemId();
        return id == R.id.action_settings || super.onOptionsItemSelected(item);
    }
}
