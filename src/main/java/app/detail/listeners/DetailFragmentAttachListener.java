/*
 * Reacts to every fragment attached to the detail activity's fragment manager. It puts dismiss
 * listeners on the star-earned and badges-earned modals, each listener built around the activity.
 * For an ActivityFragment, it registers the fragment with the activity and binds it. The three
 * type checks are independent, so a fragment that matches several types gets each matching
 * treatment.
 */
package app.detail.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.ralrorix.core.ui.activities.ActivityFragment;
import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog;
import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal;
import com.ralrorix.zallenor.ui.activities.FragmentDetailActivity;

public final class DetailFragmentAttachListener implements FragmentOnAttachListener {
    public final FragmentDetailActivity activity;

    public DetailFragmentAttachListener(FragmentDetailActivity fragmentDetailActivity) {
        this.activity = fragmentDetailActivity;
    }

    @Override // androidx.fragment.app.FragmentOnAttachListener
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        FragmentDetailActivity activity = this.activity;
        if (fragment instanceof StarEarnedModal) {
            ((StarEarnedModal) fragment).setOnDismissListener(new StarModalDismissListener(activity));
        }
        if (fragment instanceof BadgesEarnedDialog) {
            ((BadgesEarnedDialog) fragment).setOnDismissListener(new BadgesDismissListener(activity));
        }
        if (fragment instanceof ActivityFragment) {
            ActivityFragment activityFragment = (ActivityFragment) fragment;
            // The activity first records this fragment as its current one. Then the fragment
            // receives the activity to bind its content item from.
            activity.setCurrentFragment(activityFragment);
            activityFragment.bindContentItem(activity);
        }
    }
}
