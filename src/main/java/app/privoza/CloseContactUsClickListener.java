/*
 * Click handler that closes the contact screen by finishing the activity it was built with, which
 * returns to the screen beneath it in the back stack.
 */
package app.privoza;

import android.view.View;

import com.ralrorix.zallenor.ui.privoza.ContactUsActivity;

public final class CloseContactUsClickListener implements android.view.View.OnClickListener {

    public final ContactUsActivity activity;


    public CloseContactUsClickListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        this.activity.finish();
    }
}
