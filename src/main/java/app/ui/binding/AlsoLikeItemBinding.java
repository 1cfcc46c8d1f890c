/*
 * Gives typed access to the six child views of a product item layout, so code that fills it can
 * set text and the image without looking up IDs again. Both inflate overloads lead to bind. bind
 * can also be called on its own with a tree that already exists, as long as its root is a
 * ConstraintLayout and all six IDs can be found under it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code layout_product_also_like_item.xml}.
 */
public final class AlsoLikeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alsoLikeDescTitleTv;

  @NonNull
  public final ImageView alsoLikeImage;

  @NonNull
  public final TextView alsoLikeDescriptionTv;

  @NonNull
  public final TextView alsoLikeAgeGroup;

  @NonNull
  public final TextView alsoLikeListPriceTv;

  @NonNull
  public final TextView alsoLikeMaxPriceTv;

  private AlsoLikeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alsoLikeDescTitleTv, @NonNull ImageView alsoLikeImage,
      @NonNull TextView alsoLikeDescriptionTv, @NonNull TextView alsoLikeAgeGroup,
      @NonNull TextView alsoLikeListPriceTv, @NonNull TextView alsoLikeMaxPriceTv) {
    this.rootView = rootView;
    this.alsoLikeDescTitleTv = alsoLikeDescTitleTv;
    this.alsoLikeImage = alsoLikeImage;
    this.alsoLikeDescriptionTv = alsoLikeDescriptionTv;
    this.alsoLikeAgeGroup = alsoLikeAgeGroup;
    this.alsoLikeListPriceTv = alsoLikeListPriceTv;
    this.alsoLikeMaxPriceTv = alsoLikeMaxPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlsoLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not turned into params. Nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlsoLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here. Attaching is handled separately, so the inflater is
    // always told not to attach.
    View root = inflater.inflate(R.layout.layout_product_also_like_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlsoLikeItemBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Each step stores the ID in id before the lookup, so when a check breaks out, id is exactly
    // the ID that failed.
    missingId: {
      id = R.id.also_like_desc_title_tv;
      TextView alsoLikeDescTitleTv = rootView.findViewById(id);
      if (alsoLikeDescTitleTv == null) {
        break missingId;
      }

      id = R.id.also_like_image;
      ImageView alsoLikeImage = rootView.findViewById(id);
      if (alsoLikeImage == null) {
        break missingId;
      }

      id = R.id.also_like_description_tv;
      TextView alsoLikeDescriptionTv = rootView.findViewById(id);
      if (alsoLikeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.also_like_age_group;
      TextView alsoLikeAgeGroup = rootView.findViewById(id);
      if (alsoLikeAgeGroup == null) {
        break missingId;
      }

      id = R.id.also_like_list_price_tv;
      TextView alsoLikeListPriceTv = rootView.findViewById(id);
      if (alsoLikeListPriceTv == null) {
        break missingId;
      }

      id = R.id.also_like_max_price_tv;
      TextView alsoLikeMaxPriceTv = rootView.findViewById(id);
      if (alsoLikeMaxPriceTv == null) {
        break missingId;
      }

      // This return is reached only after all six lookups returned non-null views, which is what
      // the constructor's NonNull parameters rely on.
      return new AlsoLikeItemBinding((ConstraintLayout) rootView, alsoLikeDescTitleTv, alsoLikeImage,
          alsoLikeDescriptionTv, alsoLikeAgeGroup, alsoLikeListPriceTv, alsoLikeMaxPriceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though nothing was dereferenced. A
    // caller that catches only other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
