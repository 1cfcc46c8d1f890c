package app.tracing.listeners;

import android.view.View;

/**
 * Close button for the spotlight; calls finish(), the same call used by skip.
 */
public final class SpotLightCloseListener implements View.OnClickListener {
    public final com.takusemba.spotlight.Spotlight spotLight;

    public SpotLightCloseListener(com.takusemba.spotlight.Spotlight spotLight) {
        this.spotLight = spotLight;
    }

    @Override
    public final void onClick(View view) {
        spotLight.finish();
    }
}
