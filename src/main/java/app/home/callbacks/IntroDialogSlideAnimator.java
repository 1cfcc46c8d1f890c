/*
 * Runnable that makes the intro dialog's thumbnail visible, then plays the slide_right_in
 * animation on it.
 */
package app.home.callbacks;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.ui.binding.VideoPanelBinding;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.home.IntroDialog;

/**
 * Shows the thumbnail image and starts its slide-in animation.
 */
public final class IntroDialogSlideAnimator implements Runnable {

    public final IntroDialog dialog;

    public IntroDialogSlideAnimator(IntroDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        VideoPanelBinding binding = dialog.getBinding();
        // Each step checks for a null binding or thumbnail, so a run with no binding does nothing.
        ImageView thumbnail = binding == null ? null : binding.thumbnail;
        if (thumbnail != null) {
            thumbnail.setVisibility(View.VISIBLE);
        }

        // The binding is fetched again rather than reused, so the animation step sees whatever
        // getBinding returns at that moment.
        VideoPanelBinding binding2 = dialog.getBinding();
        if (binding2 != null && binding2.thumbnail != null) {
            binding2.thumbnail.startAnimation(AnimationUtils.loadAnimation(dialog.requireContext(), R.anim.slide_right_in));
        }
    }
}
