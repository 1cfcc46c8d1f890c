// Stand-in for com.google.firebase:firebase-common (FirebaseApp): only the members this app calls.
// On a device the default app is made at start-up by a content provider; here getInstance() makes it
// from the running Application the first time it is asked for. A named app is made by initializeApp with its
// options (ZallenorApp makes the production one), and getInstance(name) finds it.
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static final Map<String, FirebaseApp> APPS = new LinkedHashMap<>();

    private final Context applicationContext;
    private final String name;
    private final FirebaseOptions options;

    private FirebaseApp(Context context, String name, FirebaseOptions options) {
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = name;
        this.options = options;
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        if (options == null) {
            throw new NullPointerException("FirebaseOptions must not be null.");
        }
        synchronized (APPS) {
            // The name is used as given; the library trims it first, so " app" and "app" name one
            // app there but two apps here.
            if (APPS.containsKey(name)) {
                throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            }
            FirebaseApp app = new FirebaseApp(context, name, options);
            APPS.put(name, app);
            return app;
        }
    }

    public static List<FirebaseApp> getApps(Context context) {
        synchronized (APPS) {
            return new ArrayList<>(APPS.values());
        }
    }

    public static FirebaseApp getInstance() {
        synchronized (APPS) {
            FirebaseApp app = APPS.get(DEFAULT_APP_NAME);
            if (app == null) {
                Application application = ActivityThread.currentApplication();
                if (application == null) {
                    throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                            + "Make sure the Application is created first.");
                }
                // The default app made here has null options, where the library's default app
                // always carries the options it was started with.
                app = new FirebaseApp(application, DEFAULT_APP_NAME, null);
                APPS.put(DEFAULT_APP_NAME, app);
            }
            return app;
        }
    }

    public static FirebaseApp getInstance(String name) {
        synchronized (APPS) {
            FirebaseApp app = APPS.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist. Available app names: "
                        + APPS.keySet());
            }
            return app;
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getName() {
        return name;
    }
}
