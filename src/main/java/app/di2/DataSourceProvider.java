/*
 * Builds an AnalyticsTracker from a Context and SharedPreferences. get() resolves both providers
 * and defers to the public static factory method, which other code can also call directly without
 * going through this provider.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.AnalyticsTracker;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DataSourceProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public DataSourceProvider(Provider<Context> provider, Provider<SharedPreferences> provider2) {
        this.contextProvider = provider;
        this.sharedPreferencesProvider = provider2;
    }

    public static AnalyticsTracker createDataRepository(Context context, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
        AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
        // The tracker receives the application context rather than the Context passed in, so
        // passing an Activity does not hand that Activity itself to the Companion factory.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        return companion.getInstance(applicationContext, sharedPreferences);
    }

    @Override
    public Object get() {
        return createDataRepository(this.contextProvider.get(), this.sharedPreferencesProvider.get());
    }
}
