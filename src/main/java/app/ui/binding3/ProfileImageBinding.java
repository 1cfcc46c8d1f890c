/*
 * Gives typed access to the profile image in the profile_image layout, whose root is a
 * ConstraintLayout. bind also requires a Lottie view under lav_image and a FragmentContainerView
 * under fcv_banner, passing all three to the constructor, which keeps only the profile image. Both
 * inflate overloads route through bind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ProfileImageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivProfile;

    /**
     * lavImage and fcvBanner are required by the signature and by bind, so removing either from
     * the layout breaks binding even though no field holds them.
     */
    public ProfileImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivProfile,
            @NonNull LottieAnimationView lavImage,
            @NonNull FragmentContainerView fcvBanner) {
        this.rootView = rootView;
        this.ivProfile = ivProfile;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static ProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here; the addView below runs on request and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileImageBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.iv_profile;
      AppCompatImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.lav_image;
      LottieAnimationView lavImage = rootView.findViewById(id);
      if (lavImage == null) {
        break missingId;
      }

      // fcv_banner must be a FragmentContainerView; if it alone is missing, id is R.id.fcv_banner
      // at the break and the message names it.
      id = R.id.fcv_banner;
      FragmentContainerView fcvBanner = rootView.findViewById(id);
      if (fcvBanner == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the three views follow in constructor
      // order.
      return new ProfileImageBinding((ConstraintLayout) rootView, ivProfile, lavImage, fcvBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
