/*
 * Rebinds the call-support button whenever the observed user changes, so a tap always uses the
 * latest user's phone.
 */
package app.home.callbacks;

import androidx.lifecycle.Observer;

import com.ralrorix.core.domain.model.User;
import com.ralrorix.zallenor.ui.home.HomeActivity;

public final class UserObserver implements Observer {
    public final HomeActivity activity;

    public UserObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        User user = (User) o;
        // Each change replaces the previous listener with a new CallSupportClickListener that
        // holds the new user.
        activity.getISlsLayoutBinding().call.setOnClickListener(new CallSupportClickListener(activity, user));
    }
}
