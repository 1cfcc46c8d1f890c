package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a card whose only exposed child is an animation.
 */
public final class LottieCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView animation;

  public LottieCardBinding(@NonNull final MaterialCardView rootView,
      @NonNull final LottieAnimationView lottieAnimation) {
    // The animation field holds the lottieAnimation argument.
    this.rootView = rootView;
    this.animation = lottieAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
