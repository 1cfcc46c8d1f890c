/*
 * Binds layout_shop_product_card, whose root is a MaterialCardView, through two lookup paths that
 * check the same ids in the same order. The three-argument inflate inflates the layout and
 * searches the new root itself, while bind searches a view it is given. Both throw a
 * NullPointerException naming the first missing id. The one-argument inflate delegates to the
 * three-argument one, so bind is never on the inflate path. Either path puts the root into both
 * rootView and cardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralrorix.zallenor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShopProductCardBinding implements ViewBinding {
    /**
     * The same object as cardView in every binding built by these factories.
     */
    public final MaterialCardView rootView;

    public final MaterialButton addToCartButton;

    public final MaterialCardView addToCartContainer;

    public final MaterialButton buyItNowButton;

    /**
     * Receives the root again through the productItemListCard slot, not a separate child view.
     */
    public final MaterialCardView cardView;

    public final MaterialButton chooseOptionsButton;

    /**
     * Slot btnDecreaseQty, filled from decrease_quantity.
     */
    public final AppCompatImageView decreaseQuantityIcon;

    /**
     * Slot cartItemDiscount, filled from discount_bubble_tv.
     */
    public final AppCompatTextView discountBubbleText;

    public final AppCompatImageView increaseQuantityIcon;

    public final AppCompatImageView itemImage;

    /**
     * Slot tvCurrentPrice, filled from item_list_price.
     */
    public final AppCompatTextView itemListPriceText;

    /**
     * Slot tvOldPrice, filled from item_original_price.
     */
    public final AppCompatTextView itemOriginalPriceText;

    public final AppCompatTextView itemTitleText;

    /**
     * Slot tvProductQty, filled from quantity_container; it is a MaterialCardView despite the
     * parameter name.
     */
    public final MaterialCardView quantityContainer;

    public final AppCompatTextView quantityText;

    /**
     * Every argument is stored, in the order given. The names differ from the ids, so both factory
     * paths must pass views in this exact order; several adjacent slots share a type and would
     * accept a swap.
     */
    public ShopProductCardBinding(MaterialCardView rootView, MaterialButton btnAddToCart,
            MaterialCardView btnAddToCartCard, MaterialButton btnBuyItNow,
            MaterialCardView productItemListCard, MaterialButton selectOptionsBtn,
            AppCompatImageView btnDecreaseQty, AppCompatTextView cartItemDiscount,
            AppCompatImageView btnIncreaseQty, AppCompatImageView productItemImage,
            AppCompatTextView tvCurrentPrice, AppCompatTextView tvOldPrice,
            AppCompatTextView tvProductName, MaterialCardView tvProductQty,
            AppCompatTextView tvQty) {
        this.rootView = rootView;
        this.addToCartButton = btnAddToCart;
        this.addToCartContainer = btnAddToCartCard;
        this.buyItNowButton = btnBuyItNow;
        this.cardView = productItemListCard;
        this.chooseOptionsButton = selectOptionsBtn;
        this.decreaseQuantityIcon = btnDecreaseQty;
        this.discountBubbleText = cartItemDiscount;
        this.increaseQuantityIcon = btnIncreaseQty;
        this.itemImage = productItemImage;
        this.itemListPriceText = tvCurrentPrice;
        this.itemOriginalPriceText = tvOldPrice;
        this.itemTitleText = tvProductName;
        this.quantityContainer = tvProductQty;
        this.quantityText = tvQty;
    }

    @Override
    public View getRoot() { return rootView; }

    /**
     * Carries no nullability annotations. parent may be null only while attachToParent is false,
     * since addView is called on it otherwise.
     */
    public static ShopProductCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent shapes the layout params even though attachToRoot is false.
        View root = inflater.inflate(R.layout.layout_shop_product_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Tracks the id being looked up so a missing view can be reported by name.
        int id = R.id.add_to_cart_btn;
        MaterialButton btnAddToCart = root.findViewById(R.id.add_to_cart_btn);
        if (btnAddToCart != null) {
            id = R.id.add_to_cart_container;
            MaterialCardView btnAddToCartCard = root.findViewById(R.id.add_to_cart_container);
            if (btnAddToCartCard != null) {
                id = R.id.buy_it_now_btn;
                MaterialButton btnBuyItNow = root.findViewById(R.id.buy_it_now_btn);
                if (btnBuyItNow != null) {
                    // The root is cast here, after the first three lookups, so a root of another
                    // class fails with ClassCastException before the remaining ids are checked.
                    // bind casts only at the end.
                    MaterialCardView productItemListCard = (MaterialCardView) root;
                    id = R.id.choose_options_btn;
                    MaterialButton selectOptionsBtn = root.findViewById(R.id.choose_options_btn);
                    if (selectOptionsBtn != null) {
                        // Example: with the first four views found and decrease_quantity absent,
                        // id is R.id.decrease_quantity when the ifs unwind, and the message names
                        // it.
                        id = R.id.decrease_quantity;
                        AppCompatImageView btnDecreaseQty = root.findViewById(R.id.decrease_quantity);
                        if (btnDecreaseQty != null) {
                            id = R.id.discount_bubble_tv;
                            AppCompatTextView cartItemDiscount = root.findViewById(R.id.discount_bubble_tv);
                            if (cartItemDiscount != null) {
                                id = R.id.increase_quantity;
                                AppCompatImageView btnIncreaseQty = root.findViewById(R.id.increase_quantity);
                                if (btnIncreaseQty != null) {
                                    id = R.id.item_image;
                                    AppCompatImageView productItemImage = root.findViewById(R.id.item_image);
                                    if (productItemImage != null) {
                                        id = R.id.item_list_price;
                                        AppCompatTextView tvCurrentPrice = root.findViewById(R.id.item_list_price);
                                        if (tvCurrentPrice != null) {
                                            id = R.id.item_original_price;
                                            AppCompatTextView tvOldPrice = root.findViewById(R.id.item_original_price);
                                            if (tvOldPrice != null) {
                                                id = R.id.item_title;
                                                AppCompatTextView tvProductName = root.findViewById(R.id.item_title);
                                                if (tvProductName != null) {
                                                    id = R.id.quantity_container;
                                                    MaterialCardView tvProductQty = root.findViewById(R.id.quantity_container);
                                                    if (tvProductQty != null) {
                                                        id = R.id.quantity_tv;
                                                        AppCompatTextView tvQty = root.findViewById(R.id.quantity_tv);
                                                        if (tvQty != null) {
                                                            // productItemListCard is passed twice, filling both
                                                            // rootView and cardView.
                                                            return new ShopProductCardBinding(productItemListCard, btnAddToCart,
                                                                    btnAddToCartCard, btnBuyItNow, productItemListCard,
                                                                    selectOptionsBtn, btnDecreaseQty, cartItemDiscount,
                                                                    btnIncreaseQty, productItemImage, tvCurrentPrice,
                                                                    tvOldPrice, tvProductName, tvProductQty, tvQty);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  /**
   * Delegates to the three-argument inflate, which does its own lookups instead of calling bind.
   */
  @NonNull
  public static ShopProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handles a tree built elsewhere, repeating the inflate path's checks in a flat labeled block
   * with the same order and messages.
   */
  @NonNull
  public static ShopProductCardBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.add_to_cart_btn;
      MaterialButton addToCartButton = rootView.findViewById(id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.add_to_cart_container;
      MaterialCardView addToCartContainer = rootView.findViewById(id);
      if (addToCartContainer == null) {
        break missingId;
      }

      id = R.id.buy_it_now_btn;
      MaterialButton buyItNowButton = rootView.findViewById(id);
      if (buyItNowButton == null) {
        break missingId;
      }

      id = R.id.choose_options_btn;
      MaterialButton chooseOptionsButton = rootView.findViewById(id);
      if (chooseOptionsButton == null) {
        break missingId;
      }

      id = R.id.decrease_quantity;
      AppCompatImageView decreaseQuantityIcon = rootView.findViewById(id);
      if (decreaseQuantityIcon == null) {
        break missingId;
      }

      id = R.id.discount_bubble_tv;
      AppCompatTextView discountBubbleText = rootView.findViewById(id);
      if (discountBubbleText == null) {
        break missingId;
      }

      id = R.id.increase_quantity;
      AppCompatImageView increaseQuantityIcon = rootView.findViewById(id);
      if (increaseQuantityIcon == null) {
        break missingId;
      }

      id = R.id.item_image;
      AppCompatImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_list_price;
      AppCompatTextView itemListPriceText = rootView.findViewById(id);
      if (itemListPriceText == null) {
        break missingId;
      }

      id = R.id.item_original_price;
      AppCompatTextView itemOriginalPriceText = rootView.findViewById(id);
      if (itemOriginalPriceText == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitleText = rootView.findViewById(id);
      if (itemTitleText == null) {
        break missingId;
      }

      id = R.id.quantity_container;
      MaterialCardView quantityContainer = rootView.findViewById(id);
      if (quantityContainer == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      AppCompatTextView quantityText = rootView.findViewById(id);
      if (quantityText == null) {
        break missingId;
      }

      // The root is cast twice to fill rootView and cardView, and only after every lookup passes.
      return new ShopProductCardBinding((MaterialCardView) rootView, addToCartButton,
          addToCartContainer, buyItNowButton, (MaterialCardView) rootView, chooseOptionsButton,
          decreaseQuantityIcon, discountBubbleText, increaseQuantityIcon, itemImage,
          itemListPriceText, itemOriginalPriceText, itemTitleText, quantityContainer, quantityText);
    }
    // The only way here is a break, so id is the first id whose lookup was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
