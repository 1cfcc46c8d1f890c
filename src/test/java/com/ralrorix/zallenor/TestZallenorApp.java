package com.ralrorix.zallenor;

import app.auth.listener.AuthTokenDataSource;
import app.auth.signin.AuthRepositoryImpl;
import app.content.repo.RoomDataRepository;
import app.data.DataRepositoryImpl;
import app.di.ServerSettings;
import com.google.firebase.auth.FirebaseAuth;
import java.lang.reflect.Field;
import java.util.Map;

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
        dropProcessInstances();
        super.onCreate();
    }

    /**
     * Each test's application stands for a new process on a device, but the host keeps one class loader
     * for all tests: the repositories the app makes once per process would still be those of
     * an earlier test's application, with its closed database and its server stand-in's address.
     */
    private static void dropProcessInstances() {
        AuthRepositoryImpl.instance = null;
        DataRepositoryImpl.instance = null;
        AuthTokenDataSource.Companion.setInstance(null);
        try {
            Field field = RoomDataRepository.class.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
            // Nor is a new process signed in to Firebase as an earlier test's user, whom its server stand-in knew.
            Field auths = FirebaseAuth.class.getDeclaredField("INSTANCES");
            auths.setAccessible(true);
            ((Map<?, ?>) auths.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
