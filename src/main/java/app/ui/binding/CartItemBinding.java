/*
 * Binds a cart item layout with fifteen child views, covering product details, size and color chip
 * groups, quantity controls and two action buttons, under a ConstraintLayout root. Callers get the
 * tree through inflate, or hand an existing tree to bind. Either way bind checks all fifteen IDs
 * in field order, throws on the first missing one, and only then constructs the binding. All
 * fields are final and set in the private constructor, so the object never points at views other
 * than those found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.ChipGroup;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code cart_item.xml}.
 */
public final class CartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView productOriginalPrice;

  @NonNull
  public final TextView productListPrice;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView sizeTitle;

  /**
   * Typed as ChipGroup, as is the color group. The views behind those IDs must be ChipGroup
   * instances or subclasses, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ChipGroup prodSizeChipGroup;

  @NonNull
  public final TextView colorTitle;

  @NonNull
  public final ChipGroup prodColorChipGroup;

  /**
   * Uses the AppCompat type, as does quantityTv, unlike the other image and text fields. A plain
   * ImageView or TextView under these IDs fails the cast in bind.
   */
  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TextView viewFullDetails;

  @NonNull
  public final ImageView increaseQuantity;

  @NonNull
  public final AppCompatTextView quantityTv;

  @NonNull
  public final ImageView decreaseQuantity;

  @NonNull
  public final Button addToCartBtn;

  @NonNull
  public final Button buyItNowBtn;

  /**
   * The arguments are positional and many share a type, such as the six TextViews. A reordering
   * here or in bind's call would still compile but would attach fields to the wrong views.
   */
  private CartItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView productTitle,
      @NonNull TextView productOriginalPrice, @NonNull TextView productListPrice,
      @NonNull ImageView closeBtn, @NonNull TextView sizeTitle, @NonNull ChipGroup prodSizeChipGroup,
      @NonNull TextView colorTitle, @NonNull ChipGroup prodColorChipGroup,
      @NonNull AppCompatImageView productImage, @NonNull TextView viewFullDetails,
      @NonNull ImageView increaseQuantity, @NonNull AppCompatTextView quantityTv,
      @NonNull ImageView decreaseQuantity, @NonNull Button addToCartBtn, @NonNull Button buyItNowBtn) {
    this.rootView = rootView;
    this.productTitle = productTitle;
    this.productOriginalPrice = productOriginalPrice;
    this.productListPrice = productListPrice;
    this.closeBtn = closeBtn;
    this.sizeTitle = sizeTitle;
    this.prodSizeChipGroup = prodSizeChipGroup;
    this.colorTitle = colorTitle;
    this.prodColorChipGroup = prodColorChipGroup;
    this.productImage = productImage;
    this.viewFullDetails = viewFullDetails;
    this.increaseQuantity = increaseQuantity;
    this.quantityTv = quantityTv;
    this.decreaseQuantity = decreaseQuantity;
    this.addToCartBtn = addToCartBtn;
    this.buyItNowBtn = buyItNowBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a parent, so the
    // caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, is used only so the inflater can create matching layout params for
    // the root.
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    if (attachToParent) {
      // Runs only with attachToParent true. The parent must then be non-null, since addView is
      // called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // A single labelled block collects all fifteen failure exits into the one error path below.
    missingId: {
      id = R.id.product_title;
      TextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.product_original_price;
      TextView productOriginalPrice = rootView.findViewById(id);
      if (productOriginalPrice == null) {
        break missingId;
      }

      id = R.id.product_list_price;
      TextView productListPrice = rootView.findViewById(id);
      if (productListPrice == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so an ID name also used in
      // another layout cannot pick up a view from outside this tree.
      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.size_title;
      TextView sizeTitle = rootView.findViewById(id);
      if (sizeTitle == null) {
        break missingId;
      }

      id = R.id.prod_size_chip_group;
      ChipGroup prodSizeChipGroup = rootView.findViewById(id);
      if (prodSizeChipGroup == null) {
        break missingId;
      }

      id = R.id.color_title;
      TextView colorTitle = rootView.findViewById(id);
      if (colorTitle == null) {
        break missingId;
      }

      id = R.id.prod_color_chip_group;
      ChipGroup prodColorChipGroup = rootView.findViewById(id);
      if (prodColorChipGroup == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.view_full_details;
      TextView viewFullDetails = rootView.findViewById(id);
      if (viewFullDetails == null) {
        break missingId;
      }

      id = R.id.increase_quantity;
      ImageView increaseQuantity = rootView.findViewById(id);
      if (increaseQuantity == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      AppCompatTextView quantityTv = rootView.findViewById(id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.decrease_quantity;
      ImageView decreaseQuantity = rootView.findViewById(id);
      if (decreaseQuantity == null) {
        break missingId;
      }

      id = R.id.add_to_cart_btn;
      Button addToCartBtn = rootView.findViewById(id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.buy_it_now_btn;
      Button buyItNowBtn = rootView.findViewById(id);
      if (buyItNowBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. If the layout's root is some other type, this throws
      // ClassCastException after all fifteen children were found.
      return new CartItemBinding((ConstraintLayout) rootView, productTitle, productOriginalPrice,
          productListPrice, closeBtn, sizeTitle, prodSizeChipGroup, colorTitle, prodColorChipGroup,
          productImage, viewFullDetails, increaseQuantity, quantityTv, decreaseQuantity,
          addToCartBtn, buyItNowBtn);
    }
    // Example: if both product_list_price and buy_it_now_btn are missing, only product_list_price
    // is named, because the search stops at the third lookup. The second gap shows up only after
    // the first is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
