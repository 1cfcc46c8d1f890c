package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the loader layout; only the constructor and root accessor are present, so any
 * code that builds this binding must pass every view itself.
 */
public final class LottieLoaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final ConstraintLayout loaderContainer;

  @NonNull
  public final MaterialCardView loaderRoot;

  @NonNull
  public final LottieAnimationView loaderView;

  /**
   * All arguments are stored, and getRoot returns the FrameLayout passed as rootView.
   */
  public LottieLoaderBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout container,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
      @NonNull AppCompatImageView thirdIcon, @NonNull ConstraintLayout loaderContainer,
      @NonNull MaterialCardView loaderRoot, @NonNull LottieAnimationView loaderView) {
    this.rootView = rootView;
    this.container = container;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.loaderContainer = loaderContainer;
    this.loaderRoot = loaderRoot;
    this.loaderView = loaderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
