/*
 * After a remote-config fetch completes, decides whether the subscription warning applies and what
 * it says. Inside the grace window, it picks a message from the payment status, expiry and days
 * left, writes it into the activity's shared warning dialog, and registers the dialog. Outside the
 * window, it hides the shop counter and dismisses the dialog if it is showing. The activity's
 * isInitialized flag marks the first time the dialog was registered with its callback.
 */
package app.home.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralrorix.core.domain.model.Subscription;
import com.ralrorix.core.ui.SubscriptionExpiryWarningDialog;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.home.HomeActivity;

import java.util.Date;

import app.animation.ViewExtensionsKt;
import app.fragment.util.DateUtils;
import kotlin.Pair;

public final class SubscriptionExpiryCompleteListener implements OnCompleteListener<Boolean> {
    public final int remainingDays;
    public final HomeActivity activity;
    public final Date today;
    public final Subscription subscription;

    public SubscriptionExpiryCompleteListener(int remainingDays, HomeActivity activity, Date today,
                                              Subscription subscription) {
        this.remainingDays = remainingDays;
        this.activity = activity;
        this.today = today;
        this.subscription = subscription;
    }

    @Override
    public final void onComplete(Task task) {
        long freeTrialGracePeriod;
        if (task.isSuccessful()) {
            // A successful fetch reads the window from the "subs_status_dialog_grace" key. A
            // failed fetch falls back to 7 days. The long is cast to int before the comparison.
            freeTrialGracePeriod = FirebaseRemoteConfig.getInstance().getLong("subs_status_dialog_grace");
        } else {
            freeTrialGracePeriod = 7;
        }
        // For example, 3 days left with a 7-day window enters the warning branch, and 9 days left
        // with the same window goes to the else branch.
        if (remainingDays <= (int) freeTrialGracePeriod) {
            // Expiry is decided by DateUtils.isOld on the given date, not by remainingDays. An
            // expired date therefore takes one of the first two messages whatever the day count.
            boolean didSubscriptionExpire = DateUtils.INSTANCE.isOld(today);
            SubscriptionExpiryWarningDialog dialog = activity.getSubscriptionExpiryWarningDialog();
            String message;
            if (subscription.didPaid() && didSubscriptionExpire) {
                message = activity.getString(R.string.sub_expired);
            } else if (!subscription.didPaid() && didSubscriptionExpire) {
                message = activity.getString(R.string.free_trial_expired);
            } else if (subscription.didPaid() && remainingDays == 0) {
                message = activity.getString(R.string.subs_expires_today);
            } else if (subscription.didPaid() && remainingDays == 1) {
                message = activity.getString(R.string.subs_expires_tomorrow);
            } else if (subscription.didPaid() && remainingDays >= 0 && remainingDays <= 7) {
                // The count serves both to choose the plural form and to fill the text, so 5 days
                // picks the "other" form and shows 5.
                message = activity.getResources().getQuantityString(
                        R.plurals.subs_ends_in,
                        remainingDays,
                        remainingDays
                );
            } else if (!subscription.didPaid() && remainingDays == 0) {
                message = activity.getString(R.string.free_trial_expires_today);
            } else if (!subscription.didPaid() && remainingDays == 1) {
                message = activity.getString(R.string.free_trial_expires_tomorrow);
            } else if (!subscription.didPaid() && remainingDays >= 0 && remainingDays <= 7) {
                message = activity.getResources().getQuantityString(
                        R.plurals.free_trial_ends_in,
                        remainingDays,
                        remainingDays
                );
            } else {
                // This branch catches negative counts and counts above 7. A window read from
                // remote config can exceed 7, so 9 days left with a 10-day window shows
                // sub_expired here.
                message = activity.getString(R.string.sub_expired);
            }
            // The text is updated and refreshed even when the dialog is already on screen, so a
            // visible dialog shows the new message.
            dialog.setMessage(message);
            dialog.refreshMessage();
            // The first registration carries the dialog with a ModalDisplayCallback, and setting
            // isInitialized afterwards means later passes register with a null payload. Both
            // branches skip registration while the dialog is added or visible, so it is not queued
            // twice.
            if (!activity.isInitialized && !activity.getSubscriptionExpiryWarningDialog().isAdded()
                    && !activity.getSubscriptionExpiryWarningDialog().isVisible()) {
                activity.registerModal(
                        SubscriptionExpiryWarningDialog.class,
                        new Pair<>(activity.getSubscriptionExpiryWarningDialog(), new ModalDisplayCallback(activity))
                );
                activity.isInitialized = true;
            } else if (!activity.getSubscriptionExpiryWarningDialog().isAdded()
                    && !activity.getSubscriptionExpiryWarningDialog().isVisible()) {
                activity.registerModal(SubscriptionExpiryWarningDialog.class, null);
            }
        } else {
            // Outside the window, the shop notification counter is hidden and the slot is
            // registered empty if the dialog is not present. A visible dialog is then dismissed.
            MaterialTextView shopNotificationCounter = activity.getViewBinding().shopNotificationCounter;
            ViewExtensionsKt.gone(shopNotificationCounter);
            if (!activity.getSubscriptionExpiryWarningDialog().isAdded()
                    && !activity.getSubscriptionExpiryWarningDialog().isVisible()) {
                activity.registerModal(SubscriptionExpiryWarningDialog.class, null);
            }
            if (activity.getSubscriptionExpiryWarningDialog().isVisible()) {
                activity.getSubscriptionExpiryWarningDialog().safeDismiss();
            }
        }
    }
}
