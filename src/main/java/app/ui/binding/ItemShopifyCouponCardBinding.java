/*
 * Binds one coupon card: a FrameLayout root with a background view and four texts for the title,
 * description, required amount and apply label. inflate creates the tree, and bind looks up the
 * five views in that order, constructing the holder only if all of them exist. The first missing
 * view is named in a NullPointerException. The constructor is private, so instances come only from
 * bind, and every field is final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code item_shopify_coupon_card.xml}.
 */
public final class ItemShopifyCouponCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view type under the bg ID satisfies bind.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView couponTitleTextView;

  @NonNull
  public final TextView couponDescriptionTextView;

  @NonNull
  public final TextView requiredAmountTv;

  @NonNull
  public final TextView couponApplyTextView;

  private ItemShopifyCouponCardBinding(@NonNull FrameLayout rootView, @NonNull View bg,
      @NonNull TextView couponTitleTextView, @NonNull TextView couponDescriptionTextView,
      @NonNull TextView requiredAmountTv, @NonNull TextView couponApplyTextView) {
    this.rootView = rootView;
    this.bg = bg;
    this.couponTitleTextView = couponTitleTextView;
    this.couponDescriptionTextView = couponDescriptionTextView;
    this.requiredAmountTv = requiredAmountTv;
    this.couponApplyTextView = couponApplyTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopifyCouponCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopifyCouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the FrameLayout root itself is returned for bind.
    View root = inflater.inflate(R.layout.item_shopify_coupon_card, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopifyCouponCardBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.bg;
      // Checked first, so a missing background is reported before any text view is searched.
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.coupon_title_text_view;
      TextView couponTitleTextView = rootView.findViewById(id);
      if (couponTitleTextView == null) {
        break missingId;
      }

      id = R.id.coupon_description_text_view;
      TextView couponDescriptionTextView = rootView.findViewById(id);
      if (couponDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.required_amount_tv;
      TextView requiredAmountTv = rootView.findViewById(id);
      if (requiredAmountTv == null) {
        break missingId;
      }

      id = R.id.coupon_apply_text_view;
      TextView couponApplyTextView = rootView.findViewById(id);
      if (couponApplyTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemShopifyCouponCardBinding((FrameLayout) rootView, bg, couponTitleTextView,
          couponDescriptionTextView, requiredAmountTv, couponApplyTextView);
    }
    // id holds the first missing ID. For example, without required_amount_tv, id is
    // R.id.required_amount_tv and coupon_apply_text_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
