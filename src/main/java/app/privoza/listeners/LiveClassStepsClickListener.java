/*
 * Opens the enrollment steps screen over the live class details page when clicked. If a sync
 * status listener is set, it is first told the sync failed. The package details scroll view then
 * fades out and the chat button is removed. Finally the enrollment container's content is replaced
 * with LiveClassesStepsFragment in a transaction that goes on the back stack and is executed at
 * once.
 */
package app.privoza.listeners;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDetailsFragment;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassPackageDetailsFragment;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassesStepsFragment;

import androidx.fragment.app.FragmentManager;

import app.animation.ViewExtensionsKt;
import app.privoza.SyncStatusListener;
import app.ui.binding.LiveClassDetailsBinding;

public final class LiveClassStepsClickListener implements View.OnClickListener {
    public final LiveClassDetailsFragment fragment;

    public LiveClassStepsClickListener(LiveClassDetailsFragment liveClassDetailsFragment) {
        this.fragment = liveClassDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        LiveClassDetailsFragment fragment = this.fragment;
        SyncStatusListener listener = fragment.syncStatusListener;
        if (listener != null) {
            listener.onSyncFailed();
        }
        LiveClassDetailsBinding binding = fragment.getBinding();
        if (binding != null) {
            NestedScrollView scrollView = binding.packageDetailsRoot;
            if (scrollView != null) {
                // The fade is started by subscribing to what fadeOut returns, and the returned
                // handle is not stored.
                ViewExtensionsKt.fadeOut(scrollView).subscribe();
            }
        }
        // The binding is read again for each step, and a null binding or view skips that step
        // rather than failing.
        LiveClassDetailsBinding binding2 = fragment.getBinding();
        if (binding2 != null) {
            ExtendedFloatingActionButton fab = binding2.liveClassesWhatsappChat;
            if (fab != null) {
                ViewExtensionsKt.gone(fab);
            }
        }
        // Open the enrollment steps on top of the details screen
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right);
        // The new fragment is tagged with LiveClassPackageDetailsFragment's class name, while the
        // back-stack entry below is named after LiveClassesStepsFragment, so a lookup by tag and a
        // pop by name use different strings.
        transaction.replace(R.id.live_classes_enrollment_fragment_container, LiveClassesStepsFragment.class, null,
                LiveClassPackageDetailsFragment.class.getName());
        transaction.addToBackStack(LiveClassesStepsFragment.class.getName());
        transaction.commit();
        // Runs the commit now instead of on a later main-thread pass, so the steps fragment is in
        // place when onClick returns.
        fragment.getChildFragmentManager().executePendingTransactions();
    }
}
