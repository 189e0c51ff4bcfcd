/*
 * Records the chosen text size and its one-based index for CustomiseFragment to apply to the
 * sample text when it rebuilds.
 */
package com.ellavik.thaumcraft4guide;

import android.view.View;
import android.widget.AdapterView;

public class TextSizeSelectedListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Text sizes begin at 5
        CustomiseApp.textSize = 5 + (int) id;
        // The size comes from the row id, the index from the position. For example, position 3
        // with id 3 gives size 8 and index 4.
        CustomiseApp.textSizeIndex = position + 1;
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }

}
