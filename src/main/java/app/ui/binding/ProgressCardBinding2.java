package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.core.ui.CustomProgressBar;

import androidx.viewbinding.ViewBinding;

/**
 * Holds two cards with animations, a heart image, a custom progress bar and two texts.
 */
public final class ProgressCardBinding2 implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final MaterialCardView card1;

  @NonNull public final MaterialCardView card2;

  @NonNull public final LottieAnimationView flameCoins;

  @NonNull public final LottieAnimationView heartAnim;

  @NonNull public final AppCompatImageView heartImg;

  @NonNull public final CustomProgressBar progressBar;

  @NonNull public final MaterialTextView text1;

  @NonNull public final MaterialTextView text2;

  /**
   * The arguments follow layout order, not field order. Five arguments are accepted but not
   * stored: contentLayout, coinImg, tvMoreLeft, progressContainer and text3. Of the three
   * MaterialTextView arguments, text1, text2 and text3, only the first two are kept, so passing
   * them out of order still compiles.
   */
  public ProgressCardBinding2(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView flameCoins, @NonNull MaterialCardView card1,
      @NonNull LottieAnimationView heartAnim, @NonNull MaterialTextView text1,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView heartImg,
      @NonNull AppCompatImageView coinImg, @NonNull AppCompatTextView tvMoreLeft,
      @NonNull MaterialCardView card2, @NonNull MaterialTextView text2,
      @NonNull CustomProgressBar progressBar, @NonNull FragmentContainerView progressContainer,
      @NonNull MaterialTextView text3) {
    this.root = root;
    this.card1 = card1;
    this.card2 = card2;
    this.flameCoins = flameCoins;
    this.heartAnim = heartAnim;
    this.heartImg = heartImg;
    this.progressBar = progressBar;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is the ConstraintLayout passed in, returned as a plain View.
    return root;
  }

}
