/*
 * Reacts to a failed course load on the live class details screen: any emitted value shows a retry
 * message and then navigates back, and the value itself is ignored.
 */
package app.privoza.listeners;

import androidx.fragment.app.FragmentActivity;

import app.ui.input.DimensionUtils;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDetailsFragment;

public final class LiveClassErrorListener implements androidx.lifecycle.Observer {

    public final LiveClassDetailsFragment fragment;

    public LiveClassErrorListener(LiveClassDetailsFragment liveClassDetailsFragment) {
        this.fragment = liveClassDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LiveClassDetailsFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        // The message is shown only while the fragment has an activity.
        if (activity != null) {
            DimensionUtils.showMessage(activity, "Failed to load course details. Please try again.", null, null, null, 0, 30);
        }
        // Navigation back runs whether or not the message could be shown.
        fragment.navigateBack();
    }
}
