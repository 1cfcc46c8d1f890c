package app.tracing.listeners;

import android.view.View;

/**
 * Close button for the spotlight; calls b(), the same call used by skip.
 */
public final class SpotLightCloseListener implements View.OnClickListener {
    public final g.a.a.d spotLight;

    public SpotLightCloseListener(g.a.a.d spotLight) {
        this.spotLight = spotLight;
    }

    @Override
    public final void onClick(View view) {
        g.a.a.d spotLight = this.spotLight;
        spotLight.b();
    }
}
