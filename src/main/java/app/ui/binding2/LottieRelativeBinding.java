/*
 * Wraps layout_generic_badge_earned_item, a ConstraintLayout root holding a Lottie header, a badge
 * image and a RelativeLayout. Both inflate overloads create the tree and pass its root to bind.
 * bind checks three ids in order and then builds the holder. The constructor keeps the badge image
 * and the relative container in final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * The root keeps its ConstraintLayout type; getRoot returns it widened to View.
 */
public final class LottieRelativeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind passes its three views in lookup order. headerImage becomes badgeEarnedImage and
     * relativeLayout becomes relativeContainer.
     */
    public LottieRelativeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView headerLottie,
            @NonNull ImageView headerImage,
            @NonNull RelativeLayout relativeLayout) {
        this.rootView = rootView;
        this.badgeEarnedImage = headerImage;
        this.relativeContainer = relativeLayout;
    }


    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final ImageView badgeEarnedImage;

    @NonNull
    public final RelativeLayout relativeContainer;
  @NonNull
  public static LottieRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so a given parent only supplies layout parameters; the
    // addView after it attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_generic_badge_earned_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieRelativeBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Three ids are checked, header_lottie first. A layout with no Lottie header therefore fails
    // on header_lottie before the badge image is looked for.
    missingId: {
      id = R.id.header_lottie;
      LottieAnimationView headerLottie = rootView.findViewById(id);
      if (headerLottie == null) {
        break missingId;
      }

      id = R.id.badge_earned_image;
      ImageView badgeEarnedImage = rootView.findViewById(id);
      if (badgeEarnedImage == null) {
        break missingId;
      }

      id = R.id.relative_container;
      RelativeLayout relativeContainer = rootView.findViewById(id);
      if (relativeContainer == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another type throws ClassCastException after all
      // lookups succeed.
      return new LottieRelativeBinding((ConstraintLayout) rootView, headerLottie, badgeEarnedImage,
          relativeContainer);
    }
    // If only relative_container is missing, id still holds it, and the message ends in
    // package:id/relative_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
