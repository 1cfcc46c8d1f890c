/*
 * Hooks each fragment attached to the detail activity's FragmentManager into that activity.
 * Star-earned modals get a DismissedCallback as their dismiss listener. Any ActivityFragment
 * becomes the activity's currentFragment, which FinishClickListener later clears, and is bound to
 * the activity.
 */
package app.game.callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.ralrorix.core.ui.activities.ActivityFragment;
import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal;
import com.ralrorix.game.ui.FragmentDetailActivity;

public final class FragmentAttachListener implements FragmentOnAttachListener {
    public final FragmentDetailActivity activity;

    public FragmentAttachListener(FragmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        // The two checks are independent, so a fragment matching both types gets both the listener
        // and the binding.
        if (fragment instanceof StarEarnedModal) {
            ((StarEarnedModal) fragment).setOnDismissListener(new DismissedCallback(activity));
        }
        if (fragment instanceof ActivityFragment) {
            ActivityFragment activityFragment = (ActivityFragment) fragment;
            // Each newly attached ActivityFragment replaces the previous one here.
            activity.currentFragment = activityFragment;
            activityFragment.bindContentItem(activity);
        }
    }
}
