/*
 * Binds the product_detail screen. inflate creates the tree and hands its root to bind, which
 * looks up each required child in a fixed order and throws a NullPointerException naming the first
 * missing id. Otherwise bind passes every view, by position, to the constructor, which keeps the
 * buttons, texts, chip groups, carousel controls, quantity controls and cart views as public final
 * fields. Although the constructor's parameter names differ from the ids, each stored field ends
 * up holding the view from the id of the same name. Views such as the toolbar, app bar, scroll
 * view and related-products list are required but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ProductDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Filled directly from the addToCartBtn parameter, which bind fills from add_to_cart_btn.
     */
    public final MaterialButton addToCartBtn;

    /**
     * Slot bottomBuyBtn, filled from buy_it_now_btn.
     */
    public final MaterialButton buyItNowBtn;

    /**
     * Slot itemDetailsSectionContainer, filled from carousel_indicator_layout.
     */
    public final LinearLayout carouselIndicatorLayout;

    /**
     * Slot itemName, filled from product_title.
     */
    public final AppCompatTextView productTitle;

    /**
     * Slot itemPrice, filled from product_list_price.
     */
    public final AppCompatTextView productListPrice;

    /**
     * Slot myShopBack, filled from exit_btn.
     */
    public final AppCompatImageButton exitBtn;

    /**
     * Slot myShopHeaderTitle, filled from item_title_text_view.
     */
    public final AppCompatTextView itemTitleTextView;

    /**
     * Slot myShopProductDetailParentContainer, filled from coupon_snackbar.
     */
    public final ConstraintLayout couponSnackbar;

    /**
     * Slot myShopShareIconBtn, filled from close_btn.
     */
    public final AppCompatImageButton closeBtn;

    /**
     * Slot noImageIcon, filled from item_detail_image_view.
     */
    public final AppCompatImageView itemDetailImageView;

    /**
     * Slot noItemSelectedContainer, filled from coupon_snackbar_close_btn.
     */
    public final AppCompatImageButton couponSnackbarCloseBtn;

    /**
     * Slot noItemSelectedTitle, filled from next_discount_tv.
     */
    public final AppCompatTextView nextDiscountTv;

    /**
     * Slot productImageviewNavigationLeft, filled from carousel_prev_btn.
     */
    public final AppCompatImageView carouselPrevBtn;

    /**
     * Slot productImageviewNavigationRight, filled from carousel_next_btn.
     */
    public final AppCompatImageView carouselNextBtn;

    /**
     * Slot productImageviewStockOutTv, filled from quantity_tv.
     */
    public final AppCompatTextView quantityTv;

    /**
     * Slot productItemTotalReviewsTv, filled from product_original_price.
     */
    public final AppCompatTextView productOriginalPrice;

    /**
     * Slot productItemsetCategoriesCg, filled from prod_color_chip_group.
     */
    public final ChipGroup prodColorChipGroup;

    /**
     * Slot productItemsetSizeCg, filled from prod_size_chip_group.
     */
    public final ChipGroup prodSizeChipGroup;

    /**
     * Slot productItemsetColorTv, filled from color_title.
     */
    public final AppCompatTextView colorTitle;

    /**
     * Slot productItemsetDescriptionTv, filled from product_detail_description.
     */
    public final AppCompatTextView productDetailDescription;

    /**
     * Slot productItemsetDescriptionTvLabel, filled from free_shipping_text.
     */
    public final AppCompatTextView freeShippingText;

    /**
     * Slot productItemsetNameTv, filled from size_title.
     */
    public final AppCompatTextView sizeTitle;

    /**
     * Slot productItemsetParentContainer, filled from product_toast.
     */
    public final ConstraintLayout productToast;

    /**
     * Slot productItemsetUserReviewPictureRv, filled from products_carousel_rv.
     */
    public final RecyclerView productsCarouselRv;

    /**
     * Slot productItemsetUserRewviewsTvLabel, filled from cart_badge.
     */
    public final AppCompatTextView cartBadge;

    /**
     * Slot productNoItemAddToCartBtn, filled from view_my_cart_btn.
     */
    public final MaterialButton viewMyCartBtn;

    /**
     * Slot productProductImageIv, filled from shipping_arrow.
     */
    public final AppCompatImageView shippingArrow;

    /**
     * Slot productShopImageContainer, filled from shipping_return_title_container.
     */
    public final FrameLayout shippingReturnTitleContainer;

    /**
     * Slot productWishlistFab, filled from shop_product_details_cart_button.
     */
    public final FloatingActionButton shopProductDetailsCartButton;

    /**
     * Typed MaterialTextView; bind looks it up under text_input_layout with that type.
     */
    public final MaterialTextView textInputLayout;

    public final AppCompatTextView tvTotal;

    /**
     * Slot userviewPagerCard, filled from share_button.
     */
    public final MaterialButton shareButton;
    /**
     * Slot productImageview, filled from increase_quantity.
     */
    public final AppCompatImageView increaseQuantity;
    /**
     * Slot productShopImageBackground, filled from decrease_quantity.
     */
    public final AppCompatImageView decreaseQuantity;

    /**
     * Every argument is taken by position. Because many neighbouring parameters share a type, such
     * as AppCompatTextView, an argument moved in bind's call still compiles but lands in another
     * field. When adding a view, change both lists at the same index. The badge, header image,
     * brand, wishlist button, rating, review, category, color card, no-item views, content
     * container, scroll view, app bar, toolbar views and related-products list are accepted but
     * not stored.
     */
    public ProductDetailBinding(ConstraintLayout rootView,
            MaterialButton addToCartBtn,
            AppCompatTextView badge,
            AppCompatImageView headerImg,
            AppCompatTextView itemBrand,
            MaterialButton bottomBuyBtn,
            LinearLayout itemDetailsSectionContainer,
            AppCompatTextView itemName,
            AppCompatTextView itemPrice,
            MaterialButton itemWishlistBtn,
            AppCompatImageButton myShopBack,
            AppCompatTextView myShopHeaderTitle,
            ConstraintLayout myShopProductDetailParentContainer,
            AppCompatImageButton myShopShareIconBtn,
            AppCompatImageView noImageIcon,
            AppCompatImageButton noItemSelectedContainer,
            AppCompatTextView noItemSelectedTitle,
            AppCompatTextView noItemSelectedSubtitle,
            AppCompatImageView productImageview,
            AppCompatTextView productImageviewCounterTv,
            AppCompatImageView productImageviewNavigationLeft,
            AppCompatTextView productImageviewTitleTv,
            AppCompatImageView productImageviewNavigationRight,
            AppCompatTextView productImageviewStockOutTv,
            AppCompatTextView productItemRatingTv,
            AppCompatTextView productItemTotalReviewsTv,
            TextView productItemsetCategoriesLabel,
            ChipGroup productItemsetCategoriesCg,
            ChipGroup productItemsetSizeCg,
            MaterialCardView productItemsetColorCard,
            AppCompatTextView productItemsetColorTv,
            AppCompatTextView productItemsetDescriptionTv,
            AppCompatTextView productItemsetDescriptionTvLabel,
            AppCompatTextView productItemsetNameTv,
            ConstraintLayout productItemsetParentContainer,
            RecyclerView productItemsetUserReviewPictureRv,
            MaterialCardView productItemsetUserReviewsCard,
            AppCompatTextView productItemsetUserReviewsTv,
            AppCompatTextView productItemsetUserRewviewsTvLabel,
            MaterialButton productNoItemAddToCartBtn,
            MaterialCardView productNoItemCard,
            AppCompatImageView productProductImageIv,
            MaterialTextView productNoItemTitle,
            AppCompatImageView productShopImageBackground,
            FrameLayout productShopImageContainer,
            ConstraintLayout productShopContentContainer,
            ScrollView productScrollView,
            AppBarLayout appBarLayout,
            FloatingActionButton productWishlistFab,
            MaterialTextView toolbarTitle,
            MaterialToolbar toolbar,
            MaterialTextView textInputLayout,
            AppCompatTextView tvTotal,
            MaterialButton userviewPagerCard,
            RecyclerView relatedProductsRv) {
        this.rootView = rootView;
        this.addToCartBtn = addToCartBtn;
        this.buyItNowBtn = bottomBuyBtn;
        this.carouselIndicatorLayout = itemDetailsSectionContainer;
        this.productTitle = itemName;
        this.productListPrice = itemPrice;
        this.exitBtn = myShopBack;
        this.itemTitleTextView = myShopHeaderTitle;
        this.couponSnackbar = myShopProductDetailParentContainer;
        this.closeBtn = myShopShareIconBtn;
        this.itemDetailImageView = noImageIcon;
        this.couponSnackbarCloseBtn = noItemSelectedContainer;
        this.nextDiscountTv = noItemSelectedTitle;
        this.carouselPrevBtn = productImageviewNavigationLeft;
        this.carouselNextBtn = productImageviewNavigationRight;
        this.quantityTv = productImageviewStockOutTv;
        this.productOriginalPrice = productItemTotalReviewsTv;
        this.prodColorChipGroup = productItemsetCategoriesCg;
        this.prodSizeChipGroup = productItemsetSizeCg;
        this.colorTitle = productItemsetColorTv;
        this.productDetailDescription = productItemsetDescriptionTv;
        this.freeShippingText = productItemsetDescriptionTvLabel;
        this.sizeTitle = productItemsetNameTv;
        this.productToast = productItemsetParentContainer;
        this.productsCarouselRv = productItemsetUserReviewPictureRv;
        this.cartBadge = productItemsetUserRewviewsTvLabel;
        this.viewMyCartBtn = productNoItemAddToCartBtn;
        this.shippingArrow = productProductImageIv;
        this.shippingReturnTitleContainer = productShopImageContainer;
        this.shopProductDetailsCartButton = productWishlistFab;
        this.textInputLayout = textInputLayout;
        this.tvTotal = tvTotal;
        this.shareButton = userviewPagerCard;
        this.increaseQuantity = productImageview;
        this.decreaseQuantity = productShopImageBackground;
    }

    /**
     * Returns ConstraintLayout rather than View, so callers get the typed root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() { return rootView; }
  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching is decided below.
    View root = inflater.inflate(R.layout.product_detail, parent, false);
    // A true attachToParent requires a non-null parent. The view is attached before bind runs, so
    // it stays in parent if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Each break skips to the throw with id left on the failing lookup.
    missingId: {
      id = R.id.add_to_cart_btn;
      MaterialButton addToCartBtn = rootView.findViewById(id);
      if (addToCartBtn == null) {
        break missingId;
      }

      // Example: if add_to_cart_btn is present and badge is not, id equals R.id.badge at this
      // break, and the message names badge.
      id = R.id.badge;
      AppCompatTextView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.header_img;
      AppCompatImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.item_brand;
      AppCompatTextView itemBrand = rootView.findViewById(id);
      if (itemBrand == null) {
        break missingId;
      }

      id = R.id.buy_it_now_btn;
      MaterialButton buyItNowBtn = rootView.findViewById(id);
      if (buyItNowBtn == null) {
        break missingId;
      }

      id = R.id.carousel_indicator_layout;
      LinearLayout carouselIndicatorLayout = rootView.findViewById(id);
      if (carouselIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.product_title;
      AppCompatTextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.product_list_price;
      AppCompatTextView productListPrice = rootView.findViewById(id);
      if (productListPrice == null) {
        break missingId;
      }

      id = R.id.item_wishlist_btn;
      MaterialButton itemWishlistBtn = rootView.findViewById(id);
      if (itemWishlistBtn == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      AppCompatImageButton exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.item_title_text_view;
      AppCompatTextView itemTitleTextView = rootView.findViewById(id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      id = R.id.coupon_snackbar;
      ConstraintLayout couponSnackbar = rootView.findViewById(id);
      if (couponSnackbar == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageButton closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.item_detail_image_view;
      AppCompatImageView itemDetailImageView = rootView.findViewById(id);
      if (itemDetailImageView == null) {
        break missingId;
      }

      id = R.id.coupon_snackbar_close_btn;
      AppCompatImageButton couponSnackbarCloseBtn = rootView.findViewById(id);
      if (couponSnackbarCloseBtn == null) {
        break missingId;
      }

      id = R.id.next_discount_tv;
      AppCompatTextView nextDiscountTv = rootView.findViewById(id);
      if (nextDiscountTv == null) {
        break missingId;
      }

      id = R.id.no_item_selected_subtitle;
      AppCompatTextView noItemSelectedSubtitle = rootView.findViewById(id);
      if (noItemSelectedSubtitle == null) {
        break missingId;
      }

      // Looked up here but passed in the productImageview slot, which stores it as
      // increaseQuantity.
      id = R.id.increase_quantity;
      AppCompatImageView increaseQuantity = rootView.findViewById(id);
      if (increaseQuantity == null) {
        break missingId;
      }

      id = R.id.product_imageview_counter_tv;
      AppCompatTextView productImageviewCounterTv = rootView.findViewById(id);
      if (productImageviewCounterTv == null) {
        break missingId;
      }

      id = R.id.carousel_prev_btn;
      AppCompatImageView carouselPrevBtn = rootView.findViewById(id);
      if (carouselPrevBtn == null) {
        break missingId;
      }

      id = R.id.product_imageview_title_tv;
      AppCompatTextView productImageviewTitleTv = rootView.findViewById(id);
      if (productImageviewTitleTv == null) {
        break missingId;
      }

      id = R.id.carousel_next_btn;
      AppCompatImageView carouselNextBtn = rootView.findViewById(id);
      if (carouselNextBtn == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      AppCompatTextView quantityTv = rootView.findViewById(id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.product_item_rating_tv;
      AppCompatTextView productItemRatingTv = rootView.findViewById(id);
      if (productItemRatingTv == null) {
        break missingId;
      }

      id = R.id.product_original_price;
      AppCompatTextView productOriginalPrice = rootView.findViewById(id);
      if (productOriginalPrice == null) {
        break missingId;
      }

      id = R.id.product_itemset_categories_label;
      TextView productItemsetCategoriesLabel = rootView.findViewById(id);
      if (productItemsetCategoriesLabel == null) {
        break missingId;
      }

      id = R.id.prod_color_chip_group;
      ChipGroup prodColorChipGroup = rootView.findViewById(id);
      if (prodColorChipGroup == null) {
        break missingId;
      }

      id = R.id.prod_size_chip_group;
      ChipGroup prodSizeChipGroup = rootView.findViewById(id);
      if (prodSizeChipGroup == null) {
        break missingId;
      }

      id = R.id.product_itemset_color_card;
      MaterialCardView productItemsetColorCard = rootView.findViewById(id);
      if (productItemsetColorCard == null) {
        break missingId;
      }

      id = R.id.color_title;
      AppCompatTextView colorTitle = rootView.findViewById(id);
      if (colorTitle == null) {
        break missingId;
      }

      id = R.id.product_detail_description;
      AppCompatTextView productDetailDescription = rootView.findViewById(id);
      if (productDetailDescription == null) {
        break missingId;
      }

      id = R.id.free_shipping_text;
      AppCompatTextView freeShippingText = rootView.findViewById(id);
      if (freeShippingText == null) {
        break missingId;
      }

      id = R.id.size_title;
      AppCompatTextView sizeTitle = rootView.findViewById(id);
      if (sizeTitle == null) {
        break missingId;
      }

      id = R.id.product_toast;
      ConstraintLayout productToast = rootView.findViewById(id);
      if (productToast == null) {
        break missingId;
      }

      id = R.id.products_carousel_rv;
      RecyclerView productsCarouselRv = rootView.findViewById(id);
      if (productsCarouselRv == null) {
        break missingId;
      }

      id = R.id.product_itemset_user_reviews_card;
      MaterialCardView productItemsetUserReviewsCard = rootView.findViewById(id);
      if (productItemsetUserReviewsCard == null) {
        break missingId;
      }

      id = R.id.product_itemset_user_reviews_tv;
      AppCompatTextView productItemsetUserReviewsTv = rootView.findViewById(id);
      if (productItemsetUserReviewsTv == null) {
        break missingId;
      }

      id = R.id.cart_badge;
      AppCompatTextView cartBadge = rootView.findViewById(id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.view_my_cart_btn;
      MaterialButton viewMyCartBtn = rootView.findViewById(id);
      if (viewMyCartBtn == null) {
        break missingId;
      }

      id = R.id.product_no_item_card;
      MaterialCardView productNoItemCard = rootView.findViewById(id);
      if (productNoItemCard == null) {
        break missingId;
      }

      id = R.id.shipping_arrow;
      AppCompatImageView shippingArrow = rootView.findViewById(id);
      if (shippingArrow == null) {
        break missingId;
      }

      id = R.id.product_no_item_title;
      MaterialTextView productNoItemTitle = rootView.findViewById(id);
      if (productNoItemTitle == null) {
        break missingId;
      }

      // Passed in the productShopImageBackground slot, which stores it as decreaseQuantity.
      id = R.id.decrease_quantity;
      AppCompatImageView decreaseQuantity = rootView.findViewById(id);
      if (decreaseQuantity == null) {
        break missingId;
      }

      id = R.id.shipping_return_title_container;
      FrameLayout shippingReturnTitleContainer = rootView.findViewById(id);
      if (shippingReturnTitleContainer == null) {
        break missingId;
      }

      id = R.id.product_shop_content_container;
      ConstraintLayout productShopContentContainer = rootView.findViewById(id);
      if (productShopContentContainer == null) {
        break missingId;
      }

      id = R.id.product_scroll_view;
      ScrollView productScrollView = rootView.findViewById(id);
      if (productScrollView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.shop_product_details_cart_button;
      FloatingActionButton shopProductDetailsCartButton = rootView.findViewById(id);
      if (shopProductDetailsCartButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      MaterialTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The lookup expects a MaterialTextView. A view of another class under text_input_layout
      // throws ClassCastException here instead of reaching the named-id message.
      id = R.id.text_input_layout;
      MaterialTextView textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      // The last check: relatedProductsRv is required but not kept.
      id = R.id.related_products_rv;
      RecyclerView relatedProductsRv = rootView.findViewById(id);
      if (relatedProductsRv == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all lookups succeed.
      return new ProductDetailBinding((ConstraintLayout) rootView, addToCartBtn, badge, headerImg,
          itemBrand, buyItNowBtn, carouselIndicatorLayout, productTitle, productListPrice,
          itemWishlistBtn, exitBtn, itemTitleTextView, couponSnackbar, closeBtn, itemDetailImageView,
          couponSnackbarCloseBtn, nextDiscountTv, noItemSelectedSubtitle, increaseQuantity,
          productImageviewCounterTv, carouselPrevBtn, productImageviewTitleTv, carouselNextBtn,
          quantityTv, productItemRatingTv, productOriginalPrice, productItemsetCategoriesLabel,
          prodColorChipGroup, prodSizeChipGroup, productItemsetColorCard, colorTitle,
          productDetailDescription, freeShippingText, sizeTitle, productToast, productsCarouselRv,
          productItemsetUserReviewsCard, productItemsetUserReviewsTv, cartBadge, viewMyCartBtn,
          productNoItemCard, shippingArrow, productNoItemTitle, decreaseQuantity,
          shippingReturnTitleContainer, productShopContentContainer, productScrollView, appBarLayout,
          shopProductDetailsCartButton, toolbarTitle, toolbar, textInputLayout, tvTotal, shareButton,
          relatedProductsRv);
    }
    // getResourceName gives the package:type/entry form, ending in the id entry such as id/badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
