/*
 * Binds the progress_lottie layout, a ConstraintLayout with a Lottie image, a fragment container
 * and a CustomProgressBar, to typed fields. bind requires lav_image, fcv_banner and progress in
 * that order, and the constructor keeps the animation and the progress bar. Both inflate overloads
 * go through bind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.core.ui.CustomProgressBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ProgressLottieBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lavImage;

    /**
     * The layout must declare progress as a CustomProgressBar; a platform ProgressBar under that
     * id would throw ClassCastException in bind.
     */
    @NonNull
    public final CustomProgressBar progress;

    /**
     * fcvBanner sits between the two stored views; it is required by bind but has no field.
     */
    public ProgressLottieBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lavImage,
            @NonNull FragmentContainerView fcvBanner,
            @NonNull CustomProgressBar progress) {
        this.rootView = rootView;
        this.lavImage = lavImage;
        this.progress = progress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static ProgressLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sizes the root; the addView below attaches on request and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.progress_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLottieBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.lav_image;
      LottieAnimationView lavImage = rootView.findViewById(id);
      if (lavImage == null) {
        break missingId;
      }

      // If the banner container is missing, id is R.id.fcv_banner at the break and the progress
      // bar is never looked up.
      id = R.id.fcv_banner;
      FragmentContainerView fcvBanner = rootView.findViewById(id);
      if (fcvBanner == null) {
        break missingId;
      }

      id = R.id.progress;
      CustomProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ProgressLottieBinding((ConstraintLayout) rootView, lavImage, fcvBanner, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
