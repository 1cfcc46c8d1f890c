/*
 * Handler callback that hides the details pointer image in the weekly screen's header donut
 * section whenever a message reaches it.
 */
package app.insights2;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralrorix.zallenor.ui.insights.fragments.WeeklyInsightsFragment;

import app.animation.ViewExtensionsKt;
import app.ui.binding.DonutInsightsBinding;
import app.ui.binding.FloatingActionLayoutBinding;

public final class WeeklyImageResetCallback implements android.os.Handler.Callback {
    public final WeeklyInsightsFragment fragment;

    public WeeklyImageResetCallback(WeeklyInsightsFragment weeklyInsightsFragment) {
        fragment = weeklyInsightsFragment;
    }
    @Override
    public final boolean handleMessage(Message it) {
        // The binding, the header section and the pointer are each null-checked. A message
        // delivered after the fragment has lost its binding therefore does nothing.
        FloatingActionLayoutBinding binding = fragment.getBinding();
        if (binding != null) {
            DonutInsightsBinding donutInsights = binding.header;
            if (donutInsights != null) {
                AppCompatImageView pointer = donutInsights.detailsPointer;
                if (pointer != null) {
                    ViewExtensionsKt.hide(pointer);
                }
            }
        }
        // Returning false lets the Handler still run its own handleMessage.
        return false;
    }
}
