package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a card with a Lottie animation and a caption. The root is the MaterialCardView itself, not
 * an inner layout.
 */
public final class CardAnimationBinding2 implements ViewBinding {
  @NonNull public final MaterialCardView root;

  @NonNull public final LottieAnimationView animationView;

  @NonNull public final MaterialTextView tvAnimation;

  /**
   * The animationContainer argument is accepted but not stored, so the FrameLayout is not
   * reachable from this binding.
   */
  public CardAnimationBinding2(@NonNull MaterialCardView root,
      @NonNull LottieAnimationView animationView, @NonNull MaterialTextView tvAnimation,
      @NonNull FrameLayout animationContainer) {
    this.root = root;
    this.animationView = animationView;
    this.tvAnimation = tvAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
