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

/**
 * Holds the shop product card views. The root and the list card field refer to the same card view.
 */
public final class ShopProductCardBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final MaterialButton btnAddToCart;

    public final MaterialCardView btnAddToCartCard;

    public final MaterialButton btnBuyItNow;

    public final MaterialCardView productItemListCard;

    public final MaterialButton selectOptionsBtn;

    public final AppCompatImageView btnDecreaseQty;

    public final AppCompatTextView cartItemDiscount;

    public final AppCompatImageView btnIncreaseQty;

    public final AppCompatImageView productItemImage;

    public final AppCompatTextView tvCurrentPrice;

    public final AppCompatTextView tvOldPrice;

    public final AppCompatTextView tvProductName;

    public final MaterialCardView tvProductQty;

    public final AppCompatTextView tvQty;

    public ShopProductCardBinding(MaterialCardView rootView, MaterialButton btnAddToCart,
            MaterialCardView btnAddToCartCard, MaterialButton btnBuyItNow,
            MaterialCardView productItemListCard, MaterialButton selectOptionsBtn,
            AppCompatImageView btnDecreaseQty, AppCompatTextView cartItemDiscount,
            AppCompatImageView btnIncreaseQty, AppCompatImageView productItemImage,
            AppCompatTextView tvCurrentPrice, AppCompatTextView tvOldPrice,
            AppCompatTextView tvProductName, MaterialCardView tvProductQty,
            AppCompatTextView tvQty) {
        this.rootView = rootView;
        this.btnAddToCart = btnAddToCart;
        this.btnAddToCartCard = btnAddToCartCard;
        this.btnBuyItNow = btnBuyItNow;
        this.productItemListCard = productItemListCard;
        this.selectOptionsBtn = selectOptionsBtn;
        this.btnDecreaseQty = btnDecreaseQty;
        this.cartItemDiscount = cartItemDiscount;
        this.btnIncreaseQty = btnIncreaseQty;
        this.productItemImage = productItemImage;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvProductName = tvProductName;
        this.tvProductQty = tvProductQty;
        this.tvQty = tvQty;
    }

    @Override
    public View getRoot() { return rootView; }

    /**
     * Inflates without attaching first, then adds the root itself when asked, so the parent is
     * only needed when attaching.
     */
    public static ShopProductCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_shop_product_card, parent, false);
        if (attachToParent) {
            // The view is attached before any lookup, so a missing child still leaves it in the
            // parent when the exception is thrown.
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
                    // The root is cast to a card view here; a layout whose root is of another type
                    // fails with a cast error rather than the missing view message.
                    MaterialCardView productItemListCard = (MaterialCardView) root;
                    id = R.id.choose_options_btn;
                    MaterialButton selectOptionsBtn = root.findViewById(R.id.choose_options_btn);
                    if (selectOptionsBtn != null) {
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
                                                            // The card is passed twice, as the root and as the
                                                            // list card, so both fields point to one view.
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
        // Reports the id of the first missing view only; the lookups stop there.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
