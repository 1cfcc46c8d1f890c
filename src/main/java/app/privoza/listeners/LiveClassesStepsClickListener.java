/*
 * Starts the live-class chat intent from SupportIntents when a control on the live classes steps
 * screen is tapped.
 */
package app.privoza.listeners;

import android.view.View;

import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassesStepsFragment;

import app.animation.SupportIntents;

public final class LiveClassesStepsClickListener implements View.OnClickListener {
    public final LiveClassesStepsFragment fragment;

    public LiveClassesStepsClickListener(LiveClassesStepsFragment liveClassesStepsFragment) {
        this.fragment = liveClassesStepsFragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, and startActivity throws if the fragment has no host
        // activity.
        fragment.startActivity(SupportIntents.getLiveClassWhatsAppIntent());
    }
}
