package com.ralrorix.zallenor;

import app.di.ServerSettings;
import standin.keystore.AndroidKeyStoreStandIn;

/**
 * The application the tests run: ZallenorApp itself, after the platform's keystore provider, which a
 * device has before any app starts and Robolectric, the host here, does not. Robolectric takes a class
 * named Test + the manifest's application class, in its package, in place of that class.
 */
public class TestZallenorApp extends ZallenorApp {

    /** The server address when a test runs no server stand-in: this machine, a port nothing answers on. */
    private static final String NO_SERVER = "http://127.0.0.1:9/";

    @Override
    public void onCreate() {
        AndroidKeyStoreStandIn.install();
        if (System.getProperty(ServerSettings.URL_PROPERTY) == null) {
            System.setProperty(ServerSettings.URL_PROPERTY, NO_SERVER);
        }
        super.onCreate();
    }
}
