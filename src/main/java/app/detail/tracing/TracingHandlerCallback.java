/*
 * Handler callback for the tracing screen that hides the hint image whenever a message is
 * delivered, whatever the message holds.
 */
package app.detail.tracing;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.widget.AppCompatImageView;

import app.animation.ViewExtensionsKt;
import app.ui.trace.binding.FragmentTraceBinding;

import com.ralrorix.zallenor.ui.activities.tracing.TracingFragment;

public final class TracingHandlerCallback implements Handler.Callback {
    public final TracingFragment fragment;

    public TracingHandlerCallback(TracingFragment tracingFragment) {
        this.fragment = tracingFragment;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // If the binding or its hint image is null, the message causes no change.
        FragmentTraceBinding binding = this.fragment.getBinding();
        if (binding != null) {
            AppCompatImageView hintImage = binding.hintImage;
            if (hintImage != null) {
                ViewExtensionsKt.hide(hintImage);
            }
        }
        // Returning false lets the Handler still run its own handleMessage after this callback.
        return false;
    }
}
