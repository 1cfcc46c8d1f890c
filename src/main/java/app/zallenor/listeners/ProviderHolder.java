/*
 * Wraps an AnalyticsTracker provider; AbandonedCartWorkerFactory calls it once for each worker it
 * builds.
 */
package app.zallenor.listeners;

import app.analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class ProviderHolder {
    public final Provider<AnalyticsTracker> provider;

    public ProviderHolder(Provider<AnalyticsTracker> provider) {
        this.provider = provider;
    }
}
