package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binds a root layout to a single animation view; both are kept.
 */
public final class LottieOverlayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lavLottie;

    /**
     * Assignment only; the view is stored as given, with no lookup or check.
     */
    public LottieOverlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lavLottie) {
        this.rootView = rootView;
        this.lavLottie = lavLottie;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
