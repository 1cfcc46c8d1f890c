/*
 * Connects the item_album layout, rooted at a MaterialCardView, to its lock overlay and its Lottie
 * animation view. inflate builds the tree and defers to bind, which requires both child ids before
 * constructing the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class AnimatedCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView thumbnailImage;

  @NonNull
  public final RelativeLayout lockedView;

  /**
   * Parameter names differ from the fields. The layout container becomes lockedView and the
   * animation becomes thumbnailImage, matching the order in which bind passes them.
   */
  public AnimatedCardBinding(@NonNull final MaterialCardView rootView,
      @NonNull final RelativeLayout layoutContainer,
      @NonNull final LottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.lockedView = layoutContainer;
    this.thumbnailImage = lottieAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static AnimatedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false, because addView dereferences
    // the parent.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedCardBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.locked_view;
      RelativeLayout lockedView = rootView.findViewById(id);
      if (lockedView == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      LottieAnimationView thumbnailImage = rootView.findViewById(id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a MaterialCardView. Any other type
      // throws ClassCastException after both lookups succeed.
      return new AnimatedCardBinding((MaterialCardView) rootView, lockedView, thumbnailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
