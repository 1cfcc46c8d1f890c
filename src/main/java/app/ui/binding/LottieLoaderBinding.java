/*
 * Binds the item_sub_path layout, whose root is a FrameLayout, to a binding with seven views: a
 * locked overlay, three star images, a stars container, a card and a Lottie thumbnail. inflate
 * creates the tree and calls bind, which resolves the seven ids in turn and then casts the root.
 * The constructor stores each argument under a field named after its id, not after the parameter.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class LottieLoaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout lockedView;

  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final ConstraintLayout starsView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LottieAnimationView thumbnailImage;

  /**
   * The three AppCompatImageView slots map by position to star1, star2 and star3. bind must pass
   * the star views in that order, because reordering them swaps the stars with no compile error.
   */
  public LottieLoaderBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout container,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
      @NonNull AppCompatImageView thirdIcon, @NonNull ConstraintLayout loaderContainer,
      @NonNull MaterialCardView loaderRoot, @NonNull LottieAnimationView loaderView) {
    this.rootView = rootView;
    this.lockedView = container;
    this.star1 = firstIcon;
    this.star2 = secondIcon;
    this.star3 = thirdIcon;
    this.starsView = loaderContainer;
    this.cardView = loaderRoot;
    this.thumbnailImage = loaderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static LottieLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent with attachToParent false, so the parent is never
    // touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's FrameLayout root that bind
    // casts. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieLoaderBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.locked_view;
      RelativeLayout lockedView = rootView.findViewById(id);
      if (lockedView == null) {
        break missingId;
      }

      id = R.id.star1;
      // The generic findViewById result is cast to the variable's type, so a view under star1 that
      // is not an AppCompatImageView raises ClassCastException.
      AppCompatImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      AppCompatImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      AppCompatImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.stars_view;
      ConstraintLayout starsView = rootView.findViewById(id);
      if (starsView == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      LottieAnimationView thumbnailImage = rootView.findViewById(id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so a missing id is reported before a wrong
      // root class.
      return new LottieLoaderBinding((FrameLayout) rootView, lockedView, star1, star2, star3,
          starsView, cardView, thumbnailImage);
    }
    // For example, if star2 is absent, locked_view and star1 pass, the block exits with star2's
    // id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
