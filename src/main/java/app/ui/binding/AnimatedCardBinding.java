package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a card whose root is a MaterialCardView wrapping an animation.
 */
public final class AnimatedCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final RelativeLayout contentLayout;

  public AnimatedCardBinding(@NonNull final MaterialCardView rootView,
      @NonNull final RelativeLayout layoutContainer,
      @NonNull final LottieAnimationView lottieAnimation) {
    // contentLayout holds layoutContainer and animation holds lottieAnimation. Both arguments are
    // kept.
    this.rootView = rootView;
    this.contentLayout = layoutContainer;
    this.animation = lottieAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
