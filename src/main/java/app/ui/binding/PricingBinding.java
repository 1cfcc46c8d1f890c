/*
 * Binds the pricing layout, a product page. It holds buy and add-to-cart buttons, product and
 * also-like carousels with previous and next controls and indicators, a variant radio group, a
 * level spinner, a quantity view, tabs and a view switcher inside a scroll view. inflate builds
 * the tree, and bind resolves thirty-two ids in a fixed order, then passes the views by position
 * to the constructor. The constructor assigns them to fields named after their layout ids. Any
 * absent id stops bind with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.ui.customview.CustomPricingRadioGroup;
import com.ralrorix.zallenor.ui.customview.QuantityView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Takes many more views than it keeps; arguments such as cardLayout, cardImage, cvBanner,
 * cvPricing and topAppBar are accepted but not stored.
 */
public final class PricingBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it receives to this
     * type.
     */
    public final ConstraintLayout rootView;

    /**
     * Each field is final, set once by the constructor, and named after its id, for example
     * buyNowBtn from buy_now_btn. The constructor's parameter names do not follow this pattern.
     */
    public final MaterialButton buyNowBtn;
    public final AppCompatImageButton closeBtn;
    /**
     * bind requires the view under product_variant_layout to be a CustomPricingRadioGroup.
     * Otherwise the assignment's implicit cast throws a ClassCastException rather than a
     * missing-view error.
     */
    public final CustomPricingRadioGroup productVariantLayout;
    public final LinearLayout alsoLikesCarouselIndicatorLayout;
    public final AppCompatSpinner childLevelSpinner;
    public final LinearLayout carouselIndicatorLayout;
    /**
     * Both carousel controls are image views, not buttons, taken from carousel_prev_btn and
     * carousel_next_btn.
     */
    public final AppCompatImageView carouselPrevBtn;
    public final AppCompatImageView carouselNextBtn;
    /**
     * The first of three RecyclerView fields, beside productsCarouselRv and alsoLikeCarouselRv.
     * Each is found under its own id, so their contents stay separate.
     */
    public final RecyclerView productHowItWorksRv;

    public final TabLayout packageDetailsTabs;
    public final AppCompatTextView ageDropdownTv;
    public final MaterialButton addToCartBtn;
    public final AppCompatTextView productVariantTitleTv;
    public final MaterialTextView tvSelectedType;
    public final MaterialTextView productTitle;
    public final AppCompatTextView alsoLikeTitleTv;
    /**
     * A ViewSwitcher holds two children and shows one at a time. The binding only exposes it.
     */
    public final ViewSwitcher viewSwitcher;
    public final RecyclerView productsCarouselRv;
    /**
     * QuantityView comes from quantity_view, and like the radio group it must be of exactly this
     * class hierarchy for the cast to pass.
     */
    public final QuantityView quantityView;
    public final RecyclerView alsoLikeCarouselRv;
    public final AppCompatTextView productDescriptionTv;
    public final AppCompatImageView cartIcon;
    /**
     * Stored as a plain ScrollView from parallax_scroll_view.
     */
    public final ScrollView parallaxScrollView;

    /**
     * Each argument goes to a field by position, regardless of its name. btnContinue becomes
     * buyNowBtn, cardTwoText becomes ageDropdownTv and btnSchedule becomes addToCartBtn. ivIcon
     * becomes carouselNextBtn and ivIcon2 carouselPrevBtn. contactSpinner becomes
     * childLevelSpinner, tvTotalAmount becomes alsoLikeTitleTv and paymentDetailsRv becomes
     * alsoLikeCarouselRv. Swapping two arguments of the same type, such as ivIcon and ivIcon2,
     * compiles but wires the wrong view.
     */
    public PricingBinding(
            ConstraintLayout rootView,
            MaterialButton btnContinue,
            AppCompatTextView cardTwoText,
            MaterialCardView cardLayout,
            RecyclerView cardThreeImage,
            ConstraintLayout cardImage,
            AppCompatTextView cardOneSubText,
            LinearLayout cardOneText,
            AppCompatImageView cardTwoImage,
            ConstraintLayout constraintLayoutLeft,
            MaterialButton btnSchedule,
            LinearLayout footerLeft,
            AppCompatImageView ivIcon,
            AppCompatImageView ivIcon2,
            AppCompatTextView subtitle,
            CustomPricingRadioGroup contentContainerLeft,
            AppCompatSpinner contactSpinner,
            MaterialCardView cvBanner,
            AppCompatImageButton btnHeaderBack,
            MaterialCardView cvPaymentDetails,
            MaterialCardView cvPricing,
            TabLayout tabLayout,
            ViewSwitcher viewSwitcher,
            MaterialToolbar topAppBar,
            MaterialCardView cvTitle,
            MaterialTextView tvTitle,
            RecyclerView featuresRv,
            MaterialTextView tvSubtitle,
            QuantityView rgPricing,
            AppCompatTextView tvTotalAmount,
            RecyclerView paymentDetailsRv,
            ScrollView scrollView,
            AppBarLayout topBar) {
        this.rootView = rootView;
        this.buyNowBtn = btnContinue;
        this.ageDropdownTv = cardTwoText;
        this.productHowItWorksRv = cardThreeImage;
        this.productVariantTitleTv = cardOneSubText;
        this.carouselIndicatorLayout = cardOneText;
        this.addToCartBtn = btnSchedule;
        this.alsoLikesCarouselIndicatorLayout = footerLeft;
        // The argument that follows footerLeft is the next control and the one after it the
        // previous control, matching the order bind passes them.
        this.carouselNextBtn = ivIcon;
        this.carouselPrevBtn = ivIcon2;
        this.productVariantLayout = contentContainerLeft;
        this.childLevelSpinner = contactSpinner;
        this.closeBtn = btnHeaderBack;
        this.packageDetailsTabs = tabLayout;
        this.viewSwitcher = viewSwitcher;
        this.productTitle = tvTitle;
        this.productsCarouselRv = featuresRv;
        this.tvSelectedType = tvSubtitle;
        this.quantityView = rgPricing;
        this.alsoLikeTitleTv = tvTotalAmount;
        this.alsoLikeCarouselRv = paymentDetailsRv;
        this.productDescriptionTv = subtitle;
        this.cartIcon = cardTwoImage;
        this.parallaxScrollView = scrollView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static PricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the pricing layout's own root, which bind casts.
    // The parent only supplies layout params.
    View root = inflater.inflate(R.layout.pricing, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Every break leaves id at the value of the failed lookup. Falling through to the return means
    // all thirty-two views were found.
    missingId: {
      id = R.id.buy_now_btn;
      MaterialButton buyNowBtn = rootView.findViewById(id);
      if (buyNowBtn == null) {
        break missingId;
      }

      id = R.id.age_dropdown_tv;
      AppCompatTextView ageDropdownTv = rootView.findViewById(id);
      if (ageDropdownTv == null) {
        break missingId;
      }

      id = R.id.card_layout;
      MaterialCardView cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.product_how_it_works_rv;
      RecyclerView productHowItWorksRv = rootView.findViewById(id);
      if (productHowItWorksRv == null) {
        break missingId;
      }

      id = R.id.card_image;
      ConstraintLayout cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.product_variant_title_tv;
      AppCompatTextView productVariantTitleTv = rootView.findViewById(id);
      if (productVariantTitleTv == null) {
        break missingId;
      }

      id = R.id.carousel_indicator_layout;
      LinearLayout carouselIndicatorLayout = rootView.findViewById(id);
      if (carouselIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.cart_icon;
      AppCompatImageView cartIcon = rootView.findViewById(id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.constraint_layout_left;
      ConstraintLayout constraintLayoutLeft = rootView.findViewById(id);
      if (constraintLayoutLeft == null) {
        break missingId;
      }

      id = R.id.add_to_cart_btn;
      MaterialButton addToCartBtn = rootView.findViewById(id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.also_likes_carousel_indicator_layout;
      LinearLayout alsoLikesCarouselIndicatorLayout = rootView.findViewById(id);
      if (alsoLikesCarouselIndicatorLayout == null) {
        break missingId;
      }

      // Next is looked up before previous, which is the order of the constructor's ivIcon and
      // ivIcon2 parameters.
      id = R.id.carousel_next_btn;
      AppCompatImageView carouselNextBtn = rootView.findViewById(id);
      if (carouselNextBtn == null) {
        break missingId;
      }

      id = R.id.carousel_prev_btn;
      AppCompatImageView carouselPrevBtn = rootView.findViewById(id);
      if (carouselPrevBtn == null) {
        break missingId;
      }

      id = R.id.product_description_tv;
      AppCompatTextView productDescriptionTv = rootView.findViewById(id);
      if (productDescriptionTv == null) {
        break missingId;
      }

      id = R.id.product_variant_layout;
      CustomPricingRadioGroup productVariantLayout = rootView.findViewById(id);
      if (productVariantLayout == null) {
        break missingId;
      }

      id = R.id.child_level_spinner;
      AppCompatSpinner childLevelSpinner = rootView.findViewById(id);
      if (childLevelSpinner == null) {
        break missingId;
      }

      // The banner, payment-details, pricing and title cards and the top app bar are all in the
      // required set, so a layout variant without any of them fails bind.
      id = R.id.cv_banner;
      MaterialCardView cvBanner = rootView.findViewById(id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageButton closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.cv_payment_details;
      MaterialCardView cvPaymentDetails = rootView.findViewById(id);
      if (cvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.cv_pricing;
      MaterialCardView cvPricing = rootView.findViewById(id);
      if (cvPricing == null) {
        break missingId;
      }

      // The tab layout is required before the view switcher. If both are missing, the message
      // names package_details_tabs.
      id = R.id.package_details_tabs;
      TabLayout packageDetailsTabs = rootView.findViewById(id);
      if (packageDetailsTabs == null) {
        break missingId;
      }

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      id = R.id.top_app_bar;
      MaterialToolbar topAppBar = rootView.findViewById(id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.cv_title;
      MaterialCardView cvTitle = rootView.findViewById(id);
      if (cvTitle == null) {
        break missingId;
      }

      id = R.id.product_title;
      MaterialTextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.products_carousel_rv;
      RecyclerView productsCarouselRv = rootView.findViewById(id);
      if (productsCarouselRv == null) {
        break missingId;
      }

      id = R.id.tv_selected_type;
      MaterialTextView tvSelectedType = rootView.findViewById(id);
      if (tvSelectedType == null) {
        break missingId;
      }

      // A view of another class under quantity_view fails the implicit cast with a
      // ClassCastException instead of being reported as missing.
      id = R.id.quantity_view;
      QuantityView quantityView = rootView.findViewById(id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.also_like_title_tv;
      AppCompatTextView alsoLikeTitleTv = rootView.findViewById(id);
      if (alsoLikeTitleTv == null) {
        break missingId;
      }

      id = R.id.also_like_carousel_rv;
      RecyclerView alsoLikeCarouselRv = rootView.findViewById(id);
      if (alsoLikeCarouselRv == null) {
        break missingId;
      }

      id = R.id.parallax_scroll_view;
      ScrollView parallaxScrollView = rootView.findViewById(id);
      if (parallaxScrollView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      AppBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The arguments follow the constructor's positional order exactly. The root cast requires
      // the pricing layout's root to be a ConstraintLayout.
      return new PricingBinding((ConstraintLayout) rootView, buyNowBtn, ageDropdownTv, cardLayout,
          productHowItWorksRv, cardImage, productVariantTitleTv, carouselIndicatorLayout, cartIcon,
          constraintLayoutLeft, addToCartBtn, alsoLikesCarouselIndicatorLayout, carouselNextBtn,
          carouselPrevBtn, productDescriptionTv, productVariantLayout, childLevelSpinner, cvBanner,
          closeBtn, cvPaymentDetails, cvPricing, packageDetailsTabs, viewSwitcher, topAppBar,
          cvTitle, productTitle, productsCarouselRv, tvSelectedType, quantityView, alsoLikeTitleTv,
          alsoLikeCarouselRv, parallaxScrollView, topBar);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
