package com.ellavik.thaumcraft4guide;

import android.content.SharedPreferences;
import android.view.View;

/**
 * Recreates the activity with the chosen background so the user
 * can see the changes before saving them.
 */
class RecreateClickListener implements View.OnClickListener {
	final CustomiseFragment fragment;

    RecreateClickListener(final CustomiseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        System.gc();
        final SharedPreferences.Editor editor = CustomiseApp.preferences.edit();
        // Committed before recreate(), so the rebuilt screen reads a nonzero tempChoice and shows
        // the in-memory bgChoice.
        editor.putInt("tempChoice", CustomiseApp.bgChoice);
        editor.commit();
        fragment.getActivity().recreate();
    }
}
