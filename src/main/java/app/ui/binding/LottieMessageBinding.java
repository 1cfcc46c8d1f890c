package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of a Lottie message card; the root is the MaterialCardView itself.
 */
public final class LottieMessageBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final MaterialTextView textMessage;

  @NonNull
  public final FrameLayout loadingAnimation;

  /**
   * Every argument is kept, so every field is the exact view passed in.
   */
  public LottieMessageBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout container, @NonNull LottieAnimationView lottie,
      @NonNull MaterialTextView textMessage, @NonNull FrameLayout loadingAnimation) {
    this.rootView = rootView;
    this.container = container;
    this.lottie = lottie;
    this.textMessage = textMessage;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
