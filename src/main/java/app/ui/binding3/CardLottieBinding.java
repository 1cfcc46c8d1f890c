package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Card-rooted binding holding a hint image and a hint animation; getRoot returns the card itself.
 */
public final class CardLottieBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView ivHint;

    @NonNull
    public final LottieAnimationView lavHint;

    /**
     * All three arguments are stored, so every view is reachable from this binding.
     */
    public CardLottieBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView ivHint,
            @NonNull LottieAnimationView lavHint) {
        this.rootView = rootView;
        this.ivHint = ivHint;
        this.lavHint = lavHint;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
