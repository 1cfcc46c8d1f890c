/*
 * Handler callback that hides the fragment's hint image whenever any message reaches it.
 */
package app.tracing.listeners;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralrorix.draw.ui.fragment.tracing.TracingFragment;

import app.animation.ViewExtensionsKt;
import app.ui.trace.binding.FragmentTraceBinding;

public final class HideImageMessageCallback implements Handler.Callback {
    public final TracingFragment fragment;

    public HideImageMessageCallback(TracingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // A null binding, as when the fragment has no view, makes this a no-op.
        FragmentTraceBinding binding = fragment.getBinding();
        if (binding != null) {
            AppCompatImageView hintImage = binding.hintImage;
            if (hintImage != null) {
                ViewExtensionsKt.hide(hintImage);
            }
        }
        // Returning false reports the message as not handled, so the Handler still passes it on to
        // its own handleMessage.
        return false;
    }
}
