/*
 * Runnable that, when run, pauses the app's player by setting its play-when-ready flag to false,
 * using the app instance given at construction.
 */
package app.zallenor.listeners;

import com.ralrorix.zallenor.ZallenorApp;

import java.util.Map;

public final class DisableCollectionRunnable implements Runnable {
    public final ZallenorApp app;

    public DisableCollectionRunnable(ZallenorApp zallenorApp) {
        this.app = zallenorApp;
    }

    @Override
    public final void run() {
        ZallenorApp app = this.app;
        Map companion = ZallenorApp.Companion;
        app.getPlayer().setPlayWhenReady(false);
        app.getPlayer().setPlayWhenReady(false);
    }
}
