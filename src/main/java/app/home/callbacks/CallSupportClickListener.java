/*
 * Opens the contact-support screen for a given user when its view is tapped, first closing the
 * home drawer if it is open.
 */
package app.home.callbacks;

import android.content.Intent;
import android.view.View;

import com.ralrorix.core.domain.model.User;
import com.ralrorix.zallenor.ui.home.HomeActivity;

import app.animation.SupportIntents;
import kotlin.jvm.functions.Function2;

public final class CallSupportClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final User obj;

    public CallSupportClickListener(HomeActivity activity, User obj) {
        this.activity = activity;
        this.obj = obj;
    }

    @Override
    public final void onClick(View view) {
        activity.closeDrawerIfOpen();
        // The shared contact-us function is called with an empty string and the user's phone. Its
        // result is cast to an Intent and started from the home activity.
        activity.startActivity(
                (Intent) ((Function2) SupportIntents.INSTANCE.getContactUsIntentFunction()).invoke("", obj.getPhone())
        );
    }
}
