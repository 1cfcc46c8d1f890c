package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.core.ui.CustomProgressBar;

/**
 * Binding for the loading screen with its loading and success animations.
 */
public final class LottieLoadingBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final LottieAnimationView loadingAnimation;
    public final MaterialCardView card;
    public final LottieAnimationView successAnimation;
    public final MaterialTextView messageText;
    public final AppCompatImageView icon;
    public final MaterialTextView titleText;
    public final CustomProgressBar progressBar;

    /**
     * The iconImage, textView and videoPlayerFragment arguments are dropped, and loadingAnimation
     * and successAnimation share one type, so swapping them at the call site still compiles but
     * animates the wrong view.
     */
    public LottieLoadingBinding(ConstraintLayout root, LottieAnimationView loadingAnimation, MaterialCardView card, LottieAnimationView successAnimation, MaterialTextView messageText, ConstraintLayout iconImage, AppCompatImageView icon, MaterialTextView titleText, CustomProgressBar progressBar, MaterialTextView textView, FragmentContainerView videoPlayerFragment) {
        this.root = root;
        this.loadingAnimation = loadingAnimation;
        this.card = card;
        this.successAnimation = successAnimation;
        this.messageText = messageText;
        this.icon = icon;
        this.titleText = titleText;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
