package app.di.tracing;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.AnalyticsTracker;

public final class ApplicationSettingsProvider implements x.a.a {
    public final x.a.a<Context> contextProvider;
    public final x.a.a<SharedPreferences> sharedPreferencesProvider;

    public ApplicationSettingsProvider(x.a.a<Context> contextProvider,
            x.a.a<SharedPreferences> sharedPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * The application context is passed on, so the tracker never holds a reference to an activity.
     * getInstance decides whether a shared tracker is returned.
     */
    public static AnalyticsTracker provideSettings(Context context, SharedPreferences prefs) {
        AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
        Context applicationContext = context.getApplicationContext();
        return companion.getInstance(applicationContext, prefs);
    }

    @Override
    public Object get() {
        // Both providers are read on every call, so any scoping comes from the SharedPreferences
        // provider and from getInstance.
        return provideSettings(contextProvider.get(), sharedPreferencesProvider.get());
    }
}
