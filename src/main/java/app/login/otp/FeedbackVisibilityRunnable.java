/*
 * Runnable that hides the form dialog's feedback text through makeGone. It holds only the binding,
 * so it can be posted and run later.
 */
package app.login.otp;

import com.google.android.material.textview.MaterialTextView;

import app.animation.ViewExtensionsKt;
import app.ui.binding.FormDialogBinding;

public final class FeedbackVisibilityRunnable implements Runnable {
    public final FormDialogBinding binding;

    public FeedbackVisibilityRunnable(FormDialogBinding binding) {
        super();
        this.binding = binding;
    }

    @Override
    public final void run() {
        MaterialTextView feedbackText = this.binding.feedbackText;
        ViewExtensionsKt.makeGone(feedbackText);
    }
}
