/*
 * When the send button is clicked, builds a plain-text email intent to the developer and opens the
 * system chooser for it. The subject comes from the radio button checked on the contact page, and
 * the checked id and subject are stored back on the fragment.
 */
package com.ellavik.thaumcraft4guide;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

class EmailSendListener implements View.OnClickListener {
    final SectionFragment fragment;
    private final RadioGroup radioGroup;

    EmailSendListener(SectionFragment sectionFragment, RadioGroup radioGroup) {
        this.fragment = sectionFragment;
        this.radioGroup = radioGroup;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{
                "developer@mail.example"
        });
        // getCheckedRadioButtonId returns -1 when nothing is checked, and -1 falls through to the
        // fixed fallback subject below.
        fragment.checkedId = radioGroup
                .getCheckedRadioButtonId();
        if (fragment.checkedId == R.id.bug_report) {

            fragment.subject = fragment.getResources()
                    .getString(R.string.contact_bug);
        } else if (fragment.checkedId == R.id.style_report) {
            fragment.subject = fragment.getResources()
                    .getString(R.string.contact_style);
        } else if (fragment.checkedId == R.id.func_report) {

            fragment.subject = fragment.getResources()
                    .getString(R.string.contact_func);
        } else {
            fragment.subject = "Thank you for using this feature, you have just found a bug in this feature, please send this to dev he'll know what to do.";
        }
        i.putExtra(
                Intent.EXTRA_SUBJECT, fragment.subject);
        i.putExtra(Intent.EXTRA_TEXT, "Report content goes here.");
        // Wrapping the intent in a chooser lets the user pick any installed app that handles
        // ACTION_SEND.
        fragment.startActivity(Intent.createChooser(i, "Send Email To Developer."));

    }
}
