/*
 * Back-button handler for the live class screen, with two modes chosen by the activity's
 * hideBottomNavigation flag. When the flag is set it falls through to the normal back press.
 * Otherwise it finds the details fragment by its class-name tag and fades its package details and
 * chat button back in. It then removes any package-details or steps child fragments with a right
 * slide, sets the flag and swaps the close button to a back arrow, so the next tap goes back.
 */
package app.privoza;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDetailsFragment;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassPackageDetailsFragment;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassesStepsFragment;

import app.animation.ViewExtensionsKt;
import app.ui.binding.LiveClassDetailsBinding;

/**
 * Closes the live class details, or goes back when they are already closed.
 */
public final class LiveClassBackClickListener implements android.view.View.OnClickListener {

    public final PrivoZaActivity activity;


    public LiveClassBackClickListener(PrivoZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        PrivoZaActivity activity = this.activity;
        if (activity.getHideBottomNavigation()) {
            activity.onBackPressed();
        } else {
            Fragment fragment = activity.getSupportFragmentManager()
                    .findFragmentByTag(LiveClassDetailsFragment.class.getName());
            LiveClassDetailsFragment descriptionFragment;
            // instanceof also rejects a null lookup result, so a missing fragment leaves
            // descriptionFragment null and nothing below runs.
            if (fragment instanceof LiveClassDetailsFragment) {
                descriptionFragment = (LiveClassDetailsFragment) fragment;
            } else {
                descriptionFragment = null;
            }
            if (descriptionFragment != null) {
                LiveClassDetailsBinding binding = descriptionFragment.getBinding();
                // With a null binding the fade-ins and child removals are skipped, but the flag
                // and icon are still updated.
                if (binding != null) {
                    NestedScrollView packageDetailsRoot = binding.packageDetailsRoot;
                    // Each fade is started with a bare subscribe() whose result is not kept.
                    ViewExtensionsKt.fadeIn(packageDetailsRoot).subscribe();
                    ExtendedFloatingActionButton whatsappChat = binding.liveClassesWhatsappChat;
                    ViewExtensionsKt.fadeIn(whatsappChat, 300L, 0L, null, whatsappChat.getAlpha()).subscribe();
                    // Child fragments are found by their class-name tag, so they are found only if
                    // they were added under that same tag.
                    Fragment packageDetailsFragment = descriptionFragment.getChildFragmentManager()
                            .findFragmentByTag(LiveClassPackageDetailsFragment.class.getName());
                    if (packageDetailsFragment != null) {
                        FragmentManager childFragmentManager = descriptionFragment.getChildFragmentManager();
                        FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        // Custom animations apply to operations added after them, so this call
                        // must come before remove to give the removal the right-slide exit.
                        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right);
                        transaction.remove(packageDetailsFragment);
                        transaction.commit();
                    }
                    // Package details and steps are checked separately, so either, both or neither
                    // may be removed.
                    Fragment stepsFragment = descriptionFragment.getChildFragmentManager()
                            .findFragmentByTag(LiveClassesStepsFragment.class.getName());
                    if (stepsFragment != null) {
                        FragmentManager childFragmentManager = descriptionFragment.getChildFragmentManager();
                        FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right);
                        transaction.remove(stepsFragment);
                        transaction.commit();
                    }
                }
                // The flag is set even when the binding was null, so the next tap takes the
                // back-press path.
                activity.setHideBottomNavigation(true);
                activity.getBinding().parentMenuCloseBtn.setImageResource(R.drawable.arrow_back_black);
            }
        }
    }
}
