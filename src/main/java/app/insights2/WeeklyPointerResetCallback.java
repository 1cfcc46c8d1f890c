/*
 * Handler callback that logs a debug line and then hides the activity details pointer of the one
 * activity title binding captured at construction.
 */
package app.insights2;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.widget.AppCompatImageView;

import app.animation.ViewExtensionsKt;
import app.ui.binding.InsightsActivityTitleBinding;

public final /* synthetic */ class WeeklyPointerResetCallback implements Handler.Callback {
    public final InsightsActivityTitleBinding binding;

    public WeeklyPointerResetCallback(InsightsActivityTitleBinding insightsActivityTitleBinding) {
        this.binding = insightsActivityTitleBinding;
    }
    @Override
    public final boolean handleMessage(Message message) {
        timber.log.Timber.d("setSubjectExpand -> setting pointer to false", new Object[0]);
        // Only the pointer is null-checked. The binding itself is dereferenced directly, so it
        // must be non-null when a message arrives.
        AppCompatImageView pointer = binding.activityDetailsBtnPointer;
        if (pointer != null) {
            ViewExtensionsKt.hide(pointer);
        }
        // Returning false passes the message on to the Handler's own handleMessage.
        return false;
    }
}
