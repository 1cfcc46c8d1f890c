package app.tracing.listeners;

import android.view.View;

/**
 * Next button for the spotlight; calls a() on it.
 */
public final class SpotLightNextListener implements View.OnClickListener {
    public final g.a.a.d spotLight;

    public SpotLightNextListener(g.a.a.d spotLight) {
        this.spotLight = spotLight;
    }

    @Override
    public final void onClick(View view) {
        g.a.a.d spotLight = this.spotLight;
        spotLight.a();
    }
}
