package app.tracing.listeners;

import android.view.View;

/**
 * Skip button for the spotlight; calls b() on it.
 */
public final class SpotLightSkipListener implements View.OnClickListener {
    public final g.a.a.d spotLight;

    public SpotLightSkipListener(g.a.a.d spotLight) {
        this.spotLight = spotLight;
    }

    @Override
    public final void onClick(View view) {
        g.a.a.d spotLight = this.spotLight;
        spotLight.b();
    }
}
