package app.tracing.listeners;

import android.view.View;

/**
 * Skip button for the spotlight; calls finish() on it.
 */
public final class SpotLightSkipListener implements View.OnClickListener {
    public final com.takusemba.spotlight.Spotlight spotLight;

    public SpotLightSkipListener(com.takusemba.spotlight.Spotlight spotLight) {
        this.spotLight = spotLight;
    }

    @Override
    public final void onClick(View view) {
        spotLight.finish();
    }
}
