/*
 * Replaces the application for tests. Before ZallenorApp starts, onCreate installs the keystore
 * provider and sets a default server URL. It also clears static singletons and SDK state that an
 * earlier test's application left in the shared class loader, and makes the package manager
 * resolve only declared activities plus a browser and the share chooser. onTerminate stops the
 * realtime database's watches, so no read from one test reaches the next. The reflection helpers
 * turn a missing field into an IllegalStateException, which fails the application's creation.
 */
package com.ralrorix.zallenor;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import app.analytics.AnalyticsTracker;
import app.auth.listener.AuthTokenDataSource;
import app.auth.signin.AuthRepositoryImpl;
import app.inapp.controller.InAppRepositoryHolder;
import app.rtt.trigger.ControllerHolder;
import app.store.ServiceLocator;
import app.resources.gif.CardsManager;
import app.notification.ComponentHolder;
import app.sdk.pushamp.controller.PushAmp;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.inapp.internal.InAppController;
import core.internal.MoEDispatcher;
import app.content.repo.RoomDataRepository;
import app.data.DataRepositoryImpl;
import app.di.ServerSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

import standin.keystore.AndroidKeyStoreStandIn;
import timber.log.Timber;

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
        // A URL already set, by a test that started a server, is kept; only an unset property gets
        // the default.
        if (System.getProperty(ServerSettings.URL_PROPERTY) == null) {
            System.setProperty(ServerSettings.URL_PROPERTY, NO_SERVER);
        }
        // Runs before super.onCreate, so the app's start finds these fields empty instead of
        // holding an earlier test's objects.
        dropProcessInstances();
        // A device starts no screen that the manifest does not declare (ActivityNotFoundException); what
        // every device has, a browser for web links and the system's share chooser, is there.
        Shadows.shadowOf(this).checkActivities(true);
        ShadowPackageManager packages = Shadows.shadowOf(getPackageManager());
        // A browser activity registered only in the shadow package manager, with a filter for VIEW
        // on http and https links.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
        // The chooser is registered with a filter for ACTION_CHOOSER, so a share chooser intent
        // resolves.
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        packages.addActivityIfNotPresent(chooser);
        IntentFilter share = new IntentFilter(Intent.ACTION_CHOOSER);
        share.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(chooser, share);
        // ZallenorApp starts last, after the keystore, server URL and package manager are ready.
        super.onCreate();
    }

    /**
     * Each test's application stands for a new process on a device, but the host keeps one class loader
     * for all tests: the repositories the app makes once per process would still be those of
     * an earlier test's application, with its closed database, its preferences (the tokens) and its
     * server stand-in's address.
     */
    private static void dropProcessInstances() {
        AuthRepositoryImpl.instance = null;
        AuthTokenDataSource.Companion.setInstance(null);
        DataRepositoryImpl.instance = null;
        // The log trees the application plants (an earlier test's would print each line again).
        Timber.uprootAll();
        // So are the messaging SDK's engine, which follows the activities of the application it was
        // made for, the tracker that holds it, and the in-app and trigger modules' controller and
        // stores (an in-app on screen, the campaigns shown), and the cards' repository.
        MoEDispatcher.getEventListeners().clear();
        // Each of these classes keeps its single instance in a static field named instance, which
        // drop sets to null.
        for (Class<?> type : new Class<?>[] {RoomDataRepository.class, MoEDispatcher.class, MoEHelper.class,
                AnalyticsTracker.class, InAppController.class}) {
            drop(type, "instance");
        }
        drop(InAppRepositoryHolder.class, "repository");
        drop(ControllerHolder.class, "controller");
        drop(CardsManager.class, "repository");
        // So are the SDK's engine and preferences, with an earlier test's storage (its inbox, the last inbox
        // sync), and the push and push-amp parts made on an earlier test's application.
        for (String name : new String[] {"coreEngine", "analytics", "preferenceStore"}) {
            // ServiceLocator keeps these three under their own field names.
            drop(ServiceLocator.class, name);
        }
        drop(ComponentHolder.class, "components");
        drop(PushAmp.class, "instance");
        // Nor is a new process signed in to Firebase as an earlier test's user, whom its server stand-in knew,
        // nor does it keep an earlier test's realtime database (whose watches stopped when that test's application
        // terminated).
        try {
            // FirebaseAuth's INSTANCES map is cleared whole, so no earlier user stays signed in.
            Field auths = FirebaseAuth.class.getDeclaredField("INSTANCES");
            auths.setAccessible(true);
            ((Map<?, ?>) auths.get(null)).clear();
            ((Map<?, ?>) databases().get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The test ends as the process would: its realtime database watches stop, so that a read still under way
     * answers no screen of this test in the next one (whose application, made lazily, may not exist yet).
     */
    @Override
    public void onTerminate() {
        // Watches stop before super.onTerminate; the next test's onCreate clears the INSTANCES
        // map, after which these databases could no longer be reached to stop them.
        stopDatabaseWatches();
        super.onTerminate();
    }

    /**
     * Opens FirebaseDatabase's static INSTANCES field; get(null) reads its map of databases.
     */
    private static Field databases() throws ReflectiveOperationException {
        Field databases = FirebaseDatabase.class.getDeclaredField("INSTANCES");
        databases.setAccessible(true);
        return databases;
    }

    private static void stopDatabaseWatches() {
        try {
            // For every database in INSTANCES, each entry of its watches list gets its active
            // field set to false.
            Field watches = FirebaseDatabase.class.getDeclaredField("watches");
            watches.setAccessible(true);
            for (Object database : ((Map<?, ?>) databases().get(null)).values()) {
                for (Object watch : (List<?>) watches.get(database)) {
                    // getDeclaredField finds active only if the watch's own class declares it, not
                    // a superclass.
                    Field active = watch.getClass().getDeclaredField("active");
                    active.setAccessible(true);
                    active.set(watch, false);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void drop(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            // The null receiver addresses a static field; for an instance field, set would throw
            // NullPointerException.
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
