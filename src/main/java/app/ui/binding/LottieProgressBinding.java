package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.core.ui.CustomProgressBar;

/**
 * Holds the loading screen views; the progress container, back icon, next button, text container
 * and title are taken but not kept.
 */
public final class LottieProgressBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LottieAnimationView lottieCartFetch;

    public final MaterialCardView lottieFirstLayout;

    public final LottieAnimationView lottieLastLayout;

    public final MaterialTextView lottieMainTitleTextview;

    public final AppCompatImageView lottieSecondLayoutIcon;

    public final MaterialCardView lottieSecondLayoutParent;

    public final MaterialTextView lottieSecondLayoutTextview;

    public final CustomProgressBar progressBar;

    /**
     * Two parameters are animation views and several are card or text views, so argument order
     * must match the call site exactly.
     */
    public LottieProgressBinding(ConstraintLayout rootView,
            LottieAnimationView lottieCartFetch,
            MaterialCardView lottieFirstLayout,
            LottieAnimationView lottieLastLayout,
            MaterialTextView lottieMainTitleTextview,
            ConstraintLayout lottieProgressBarContainer,
            AppCompatImageView lottieSecondLayoutIcon,
            AppCompatImageView lottieSecondLayoutIconBack,
            AppCompatTextView lottieSecondLayoutNextButton,
            MaterialCardView lottieSecondLayoutParent,
            MaterialTextView lottieSecondLayoutTextview,
            CustomProgressBar progressBar,
            FragmentContainerView progressBarText,
            MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.lottieCartFetch = lottieCartFetch;
        this.lottieFirstLayout = lottieFirstLayout;
        this.lottieLastLayout = lottieLastLayout;
        this.lottieMainTitleTextview = lottieMainTitleTextview;
        this.lottieSecondLayoutIcon = lottieSecondLayoutIcon;
        this.lottieSecondLayoutParent = lottieSecondLayoutParent;
        this.lottieSecondLayoutTextview = lottieSecondLayoutTextview;
        this.progressBar = progressBar;
    }

    /**
     * Returns the root layout as the view to attach or display.
     */
    @Override
    public View getRoot() { return rootView; }
}
