/*
 * Handler callback that hides the details pointer image in the donut insights section of the
 * lifetime screen whenever a message is delivered to it.
 */
package app.insights2;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralrorix.zallenor.ui.insights.fragments.LifetimeInsightsFragment;

import app.animation.ViewExtensionsKt;
import app.ui.binding.DonutInsightsBinding;
import app.ui.binding.ScrollFabBinding;

public final class LifetimeImageResetCallback implements android.os.Handler.Callback {
    public final LifetimeInsightsFragment fragment;

    public LifetimeImageResetCallback(LifetimeInsightsFragment lifetimeInsightsFragment) {
        fragment = lifetimeInsightsFragment;
    }
    @Override
    public final boolean handleMessage(Message it) {
        // The binding, its donut section and the pointer are each null-checked. A message that
        // arrives once the fragment has no binding therefore does nothing.
        ScrollFabBinding binding = fragment.getBinding();
        if (binding != null) {
            DonutInsightsBinding donutInsights = binding.donutInsights;
            if (donutInsights != null) {
                AppCompatImageView pointer = donutInsights.detailsPointer;
                if (pointer != null) {
                    ViewExtensionsKt.hide(pointer);
                }
            }
        }
        // Returning false lets the Handler go on to its own handleMessage.
        return false;
    }
}
