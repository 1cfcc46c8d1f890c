/*
 * Obtains the AnalyticsTracker from its companion's getInstance, using a Context and
 * SharedPreferences taken from two injected providers.
 */
package app.di.tracing;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.AnalyticsTracker;

public final class ApplicationSettingsProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    public ApplicationSettingsProvider(javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Static so TracingComponent.inject can call it directly; it passes on the application
     * context, so an activity given here is not what the tracker receives.
     */
    public static AnalyticsTracker provideSettings(Context context, SharedPreferences prefs) {
        AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
        Context applicationContext = context.getApplicationContext();
        return companion.getInstance(applicationContext, prefs);
    }

    @Override
    public Object get() {
        // TracingComponent leaves this provider uncached, so every call reaches getInstance again.
        return provideSettings(contextProvider.get(), sharedPreferencesProvider.get());
    }
}
