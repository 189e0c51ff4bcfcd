/*
 * Stores the chosen colour spinner position as a one-based index; position 2 gives 3, which
 * CustomiseFragment maps to green when it rebuilds. The colour itself is not applied here.
 */
package com.ellavik.thaumcraft4guide;

import android.view.View;
import android.widget.AdapterView;

public class TextColourSelectedListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        CustomiseApp.textColourIndex = position + 1;
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
