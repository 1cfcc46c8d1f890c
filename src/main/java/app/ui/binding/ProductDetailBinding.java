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

/**
 * Holds the product detail views that callers use. The constructor takes more views than it keeps,
 * and only the assigned fields are reachable afterwards.
 */
public final class ProductDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton addToCartBtn;

    public final MaterialButton bottomBuyBtn;

    public final LinearLayout itemDetailsSectionContainer;

    public final AppCompatTextView itemName;

    public final AppCompatTextView itemPrice;

    public final AppCompatImageButton myShopBack;

    public final AppCompatTextView myShopHeaderTitle;

    public final ConstraintLayout myShopProductDetailParentContainer;

    public final AppCompatImageButton myShopShareIconBtn;

    public final AppCompatImageView noImageIcon;

    public final AppCompatImageButton noItemSelectedContainer;

    public final AppCompatTextView noItemSelectedTitle;

    public final AppCompatImageView productImageviewNavigationLeft;

    public final AppCompatImageView productImageviewNavigationRight;

    public final AppCompatTextView productImageviewStockOutTv;

    public final AppCompatTextView productItemTotalReviewsTv;

    public final ChipGroup productItemsetCategoriesCg;

    public final ChipGroup productItemsetSizeCg;

    public final AppCompatTextView productItemsetColorTv;

    public final AppCompatTextView productItemsetDescriptionTv;

    public final AppCompatTextView productItemsetDescriptionTvLabel;

    public final AppCompatTextView productItemsetNameTv;

    public final ConstraintLayout productItemsetParentContainer;

    public final RecyclerView productItemsetUserReviewPictureRv;

    public final AppCompatTextView productItemsetUserRewviewsTvLabel;

    public final MaterialButton productNoItemAddToCartBtn;

    public final AppCompatImageView productProductImageIv;

    public final FrameLayout productShopImageContainer;

    public final FloatingActionButton productWishlistFab;

    public final MaterialTextView textInputLayout;

    public final AppCompatTextView tvTotal;

    public final MaterialButton userviewPagerCard;

    /**
     * Argument order must match the call site exactly, since many neighbouring parameters share a
     * type and a swap would compile without error.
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
        // Only these fields are stored; arguments such as the badge, header image, brand, wishlist
        // button, toolbar and related products list are dropped here.
        this.rootView = rootView;
        this.addToCartBtn = addToCartBtn;
        this.bottomBuyBtn = bottomBuyBtn;
        this.itemDetailsSectionContainer = itemDetailsSectionContainer;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.myShopBack = myShopBack;
        this.myShopHeaderTitle = myShopHeaderTitle;
        this.myShopProductDetailParentContainer = myShopProductDetailParentContainer;
        this.myShopShareIconBtn = myShopShareIconBtn;
        this.noImageIcon = noImageIcon;
        this.noItemSelectedContainer = noItemSelectedContainer;
        this.noItemSelectedTitle = noItemSelectedTitle;
        this.productImageviewNavigationLeft = productImageviewNavigationLeft;
        this.productImageviewNavigationRight = productImageviewNavigationRight;
        this.productImageviewStockOutTv = productImageviewStockOutTv;
        this.productItemTotalReviewsTv = productItemTotalReviewsTv;
        this.productItemsetCategoriesCg = productItemsetCategoriesCg;
        this.productItemsetSizeCg = productItemsetSizeCg;
        this.productItemsetColorTv = productItemsetColorTv;
        this.productItemsetDescriptionTv = productItemsetDescriptionTv;
        this.productItemsetDescriptionTvLabel = productItemsetDescriptionTvLabel;
        this.productItemsetNameTv = productItemsetNameTv;
        this.productItemsetParentContainer = productItemsetParentContainer;
        this.productItemsetUserReviewPictureRv = productItemsetUserReviewPictureRv;
        this.productItemsetUserRewviewsTvLabel = productItemsetUserRewviewsTvLabel;
        this.productNoItemAddToCartBtn = productNoItemAddToCartBtn;
        this.productProductImageIv = productProductImageIv;
        this.productShopImageContainer = productShopImageContainer;
        this.productWishlistFab = productWishlistFab;
        // This field is a text view despite its name, so treat it as plain text rather than an
        // input layout.
        this.textInputLayout = textInputLayout;
        this.tvTotal = tvTotal;
        this.userviewPagerCard = userviewPagerCard;
    }

    /**
     * Returns the root layout as the view to attach or display.
     */
    @Override
    public View getRoot() { return rootView; }
}
