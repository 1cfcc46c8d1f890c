/*
 * Supplies a new BadgeDescriptionDialog on each get(), for dependency injection. The view-model
 * provider is handed over unresolved, so the dialog can fetch its view model later. The analytics
 * tracker is fetched from its provider at this moment.
 */
package app.badges;

import com.ralrorix.zallenor.ui.badges.BadgeDescriptionDialog;

import app.analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class BadgeDescriptionDialogProvider implements Provider {
    public final Provider<AnalyticsTracker> trackEventHelperProvider;
    public final Provider<PromptViewModel> viewModelProvider;

    public BadgeDescriptionDialogProvider(Provider<PromptViewModel> provider, Provider<AnalyticsTracker> provider2) {
        this.viewModelProvider = provider;
        this.trackEventHelperProvider = provider2;
    }

    @Override
    public Object get() {
        Provider<PromptViewModel> viewModelProvider = this.viewModelProvider;
        AnalyticsTracker trackEventHelper = this.trackEventHelperProvider.get();
        return new BadgeDescriptionDialog(viewModelProvider, trackEventHelper);
    }
}
