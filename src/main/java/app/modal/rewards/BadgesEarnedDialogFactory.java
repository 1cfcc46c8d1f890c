/*
 * Provider that builds a new BadgesEarnedDialog on each get call, resolving an AnalyticsTracker
 * first and pairing it with the RewardsViewModel provider.
 */
package app.modal.rewards;

import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;

public final class BadgesEarnedDialogFactory implements Provider{
    private final Provider<AnalyticsTracker> provider;
    private final Provider<RewardsViewModel> rewardsProvider;

    public BadgesEarnedDialogFactory(Provider<AnalyticsTracker> trackerProvider,
                                     Provider<RewardsViewModel> rewardProvider) {
        this.provider = trackerProvider;
        this.rewardsProvider = rewardProvider;
    }

    @Override
    public Object get() {
        AnalyticsTracker tracker = provider.get();
        // The RewardsViewModel provider goes in unresolved, so this factory never creates a view
        // model itself.
        return new BadgesEarnedDialog(tracker, this.rewardsProvider);
    }

}
