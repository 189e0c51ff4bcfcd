/*
 * A click listener that uses its fragment to start an ACTION_VIEW intent for a fixed Twitter
 * address.
 */
package com.ellavik.thaumcraft4guide;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class TwitterLinkClickListener implements View.OnClickListener {
    /**
     * The fragment that starts the activity when a click arrives.
     */
    final SectionFragment fragment;

    TwitterLinkClickListener(SectionFragment sectionFragment) {
        this.fragment = sectionFragment;
    }

    /**
     * Opens the developer's twitter page in whichever app views web links.
     */
    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://twitter.com/developer_example")));
    }
}
