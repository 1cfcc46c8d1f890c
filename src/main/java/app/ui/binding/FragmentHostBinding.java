package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for a host layout with an image, an animation and a fragment container.
 */
public final class FragmentHostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  public FragmentHostBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView imageView,
      @NonNull final LottieAnimationView lottieAnimation,
      @NonNull final FragmentContainerView fragmentContainer) {
    // The animation and fragment container arguments are not stored. Only the image is exposed.
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
