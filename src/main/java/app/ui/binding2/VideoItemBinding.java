/*
 * Wraps item_video, a ConstraintLayout root with a favorite icon, an indicator image, a locked
 * overlay, a shimmer layout and a thumbnail. The root is exposed twice, as root and as
 * contentContainer, and both fields hold the same object. The three-argument inflate does its own
 * lookups instead of calling bind, and bind repeats them for trees inflated elsewhere. Each path
 * checks five ids and builds the holder through the same constructor. The one-argument inflate
 * delegates with a null parent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralrorix.zallenor.R;

public final class VideoItemBinding implements ViewBinding {
  /**
   * Named root instead of rootView; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final AppCompatImageView indicatorImage;

  @NonNull
  public final RelativeLayout lockedView;

  /**
   * Holds the same object as root on both creation paths, so layout changes made through either
   * field affect the same view.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatImageView thumbImage;

  /**
   * rootView and contentContainer receive the same instance from both callers. Passing two
   * different layouts would make root and contentContainer diverge.
   */
  public VideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView favoriteIcon, @NonNull AppCompatImageView indicatorImage,
      @NonNull RelativeLayout lockedView, @NonNull ConstraintLayout contentContainer,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull AppCompatImageView thumbImage) {
    this.root = rootView;
    this.favoriteIcon = favoriteIcon;
    this.indicatorImage = indicatorImage;
    this.lockedView = lockedView;
    this.contentContainer = contentContainer;
    this.shimmerLayout = shimmerLayout;
    this.thumbImage = thumbImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout parameters; addView follows when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The same five checks as bind, in the same order; the required ids must be changed in both
    // places together.
    missingId: {
      id = R.id.favorite_icon;
      AppCompatImageView favoriteIcon = root.findViewById(id);
      if (favoriteIcon == null) {
        break missingId;
      }

      // The view under the indicator id becomes indicatorImage.
      id = R.id.indicator;
      AppCompatImageView indicatorImage = root.findViewById(id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.locked_view;
      RelativeLayout lockedView = root.findViewById(id);
      if (lockedView == null) {
        break missingId;
      }

      // The root layout also serves as the content container.
      ConstraintLayout contentContainer = (ConstraintLayout) root;

      // The cast just above it has already run, so a root that is not a ConstraintLayout throws
      // ClassCastException before shimmer is looked for.
      id = R.id.shimmer;
      ShimmerFrameLayout shimmerLayout = root.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      AppCompatImageView thumbImage = root.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      // The same variable fills both the root and the container parameters, so the two fields are
      // identical.
      return new VideoItemBinding(contentContainer, favoriteIcon, indicatorImage,
          lockedView, contentContainer, shimmerLayout, thumbImage);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Five ids are checked; no id is needed for the content container, which is the root itself.
    missingId: {
      id = R.id.favorite_icon;
      AppCompatImageView favoriteIcon = rootView.findViewById(id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.indicator;
      AppCompatImageView indicatorImage = rootView.findViewById(id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.locked_view;
      RelativeLayout lockedView = rootView.findViewById(id);
      if (lockedView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmerLayout = rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      AppCompatImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      // Casts the same view twice, keeping root and contentContainer identical, as on the inflate
      // path.
      return new VideoItemBinding((ConstraintLayout) rootView, favoriteIcon, indicatorImage,
          lockedView, (ConstraintLayout) rootView, shimmerLayout, thumbImage);
    }
    // If only shimmer is missing, the message ends in package:id/shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
