/*
 * Obtains the AnalyticsTracker from AnalyticsTracker.Companion.getInstance, using the application
 * context and the injected SharedPreferences. get() delegates to the static
 * createTrackEventHelper, which can also be called directly without providers.
 */
package app.di.provider;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import app.analytics.AnalyticsTracker;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class TrackEventHelperFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<SharedPreferences> sharedPrefsProvider;

    public TrackEventHelperFactory(Provider<Context> provider, Provider<SharedPreferences> provider2) {
        this.contextProvider = provider;
        this.sharedPrefsProvider = provider2;
    }

    public static AnalyticsTracker createTrackEventHelper(Context context, SharedPreferences sharedPreferences) {
        // Throws NullPointerException if StartState.INSTANCE is null, before the arguments are
        // checked.
        Objects.requireNonNull(StartState.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
        AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
        // The application context, not the context passed in, goes to getInstance. The check below
        // throws if getApplicationContext returned null.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        return companion.getInstance(applicationContext, sharedPreferences);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return createTrackEventHelper(this.contextProvider.get(), this.sharedPrefsProvider.get());
    }
}
