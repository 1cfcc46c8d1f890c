/*
 * Makes the subscription screen's add to cart button visible and plays a slide-in-from-right
 * animation on it. The fragment's binding is read afresh for each step, so a missing binding or
 * button skips that step.
 */
package app.privoza.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment;

import app.ui.binding.FragmentSubscriptionBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionShowButtonRunnable implements Runnable {
    public final SubscriptionFragment fragment;

    public SubscriptionShowButtonRunnable(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override
    public final void run() {
        SubscriptionFragment subscriptionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
        FragmentSubscriptionBinding binding = subscriptionFragment.getBinding();
        // Starts as null and is assigned only inside the animation condition below.
        Button button = null;
        Button button2 = binding == null ? null : binding.addToCartButton;
        if (button2 != null) {
            button2.setVisibility(View.VISIBLE);
        }
        FragmentSubscriptionBinding binding2 = subscriptionFragment.getBinding();
        // With no binding or no button, the animation is skipped. requireContext throws if the
        // fragment is detached when this runnable runs.
        if (!(binding2 == null || (button = binding2.addToCartButton) == null)) {
            button.startAnimation(AnimationUtils.loadAnimation(subscriptionFragment.requireContext(), R.anim.slide_right_in));
        }
    }
}
