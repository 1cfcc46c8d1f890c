/*
 * Produces an AnalyticsTracker from a context and SharedPreferences. get pulls both from the
 * injected providers and delegates to the static createPreferences, which can also be called
 * directly without a provider instance.
 */
package app.di.provider2;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public SharedPreferencesProvider(Provider<Context> provider, Provider<SharedPreferences> provider2) {
        this.contextProvider = provider;
        this.sharedPreferencesProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return createPreferences(this.contextProvider.get(), this.sharedPreferencesProvider.get());
    }

    /**
     * Both inputs are null-checked before the tracker companion's getInstance is asked for the
     * result.
     */
    public static AnalyticsTracker createPreferences(Context context, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
        AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
        // The application context is passed instead of the given one, so the tracker does not keep
        // a reference to an activity or other short-lived context.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        return companion.getInstance(applicationContext, sharedPreferences);
    }
}
