package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.core.ui.CustomProgressBar;

/**
 * Keeps the root, the animation view and the progress bar. The banner container passed in is
 * dropped and cannot be reached from here.
 */
public final class ProgressLottieBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lavImage;

    @NonNull
    public final CustomProgressBar progress;

    /**
     * The banner argument sits between the animation and the progress bar; callers must keep this
     * order.
     */
    public ProgressLottieBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lavImage,
            @NonNull FragmentContainerView fcvBanner,
            @NonNull CustomProgressBar progress) {
        this.rootView = rootView;
        this.lavImage = lavImage;
        this.progress = progress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
