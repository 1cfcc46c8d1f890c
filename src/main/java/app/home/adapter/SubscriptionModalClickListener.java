/*
 * On click, chooses between opening FavouriteActivity and showing the subscription-ended modal.
 * The paywall configuration's checkLockability is asked about the view model's current
 * subscription, and a false result opens the favourites screen directly. Otherwise the modal is
 * shown unless it is both added and visible, after it receives an Intent back to ThemeActivity
 * under "activity_resume_bundle".
 */
package app.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ralrorix.core.PayWallConfigurationModel;
import com.ralrorix.core.ui.SubscriptionEndedModal;
import com.ralrorix.zallenor.ui.home.favorite.FavouriteActivity;
import com.ralrorix.zallenor.ui.home.theme.ThemeActivity;

import app.data.PayWallConfigHolder;
import app.fragment.util.IntentFactory;

public final class SubscriptionModalClickListener implements View.OnClickListener {
    public final ThemeActivity activity;

    @Override
    public final void onClick(View view) {
        ThemeActivity activity = this.activity;
        // PayWallConfigHolder.payWallConfig is a static read at click time, so it must be assigned
        // before any click reaches this line.
        PayWallConfigurationModel payWallConfig = PayWallConfigHolder.payWallConfig;
        if (!payWallConfig.checkLockability(activity.getViewModel().subscription)) {
            activity.startActivity(IntentFactory.activityIntent(activity, FavouriteActivity.class));
        } else if (!activity.getSubscriptionEndedModal().isAdded() || !activity.getSubscriptionEndedModal().isVisible()) {
            SubscriptionEndedModal modal = activity.getSubscriptionEndedModal();
            Bundle bundle = new Bundle();
            bundle.putParcelable("activity_resume_bundle", new Intent(activity, ThemeActivity.class));
            // When arguments already exist they are merged into, keeping earlier keys and
            // overwriting only the resume entry.
            if (modal.getArguments() == null) {
                modal.setArguments(bundle);
            } else {
                Bundle arguments = modal.getArguments();
                if (arguments != null) {
                    arguments.putAll(bundle);
                }
            }
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            modal.show(supportFragmentManager);
            // Running the pending show transaction now makes isAdded report the modal as added by
            // the next click, so a quick second tap does not show it twice.
            activity.getSupportFragmentManager().executePendingTransactions();
        }
    }

    public SubscriptionModalClickListener(ThemeActivity themeActivity) {
        this.activity = themeActivity;
    }
}
