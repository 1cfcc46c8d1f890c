/*
 * Binds the layout_generic_badges_rewarded_category_item layout, a FrameLayout root holding one
 * ImageView, badge_rewarded_image. inflate builds the tree and bind looks up that single view.
 * bind returns the binding when the view is present and throws NullPointerException with its
 * resource name when it is not.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code layout_generic_badges_rewarded_category_item.xml}.
 */
public final class LayoutGenericBadgesRewardedCategoryItemBinding implements ViewBinding {
  /**
   * Private, returned by getRoot with the type narrowed to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView badgeRewardedImage;

  private LayoutGenericBadgesRewardedCategoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView badgeRewardedImage) {
    this.rootView = rootView;
    this.badgeRewardedImage = badgeRewardedImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenericBadgesRewardedCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenericBadgesRewardedCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_generic_badges_rewarded_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenericBadgesRewardedCategoryItemBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.badge_rewarded_image;
      // A view with this id that is not an ImageView throws ClassCastException here instead of
      // taking the missing-view path.
      ImageView badgeRewardedImage = rootView.findViewById(id);
      if (badgeRewardedImage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a FrameLayout, even though the
      // image was found.
      return new LayoutGenericBadgesRewardedCategoryItemBinding((FrameLayout) rootView,
          badgeRewardedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
