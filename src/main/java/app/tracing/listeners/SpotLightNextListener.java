package app.tracing.listeners;

import android.view.View;

/**
 * Next button for the spotlight; calls next() on it.
 */
public final class SpotLightNextListener implements View.OnClickListener {
    public final com.takusemba.spotlight.Spotlight spotLight;

    public SpotLightNextListener(com.takusemba.spotlight.Spotlight spotLight) {
        this.spotLight = spotLight;
    }

    @Override
    public final void onClick(View view) {
        spotLight.next();
    }
}
