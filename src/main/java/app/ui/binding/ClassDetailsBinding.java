/*
 * Holds typed references to the views of the class_details layout, so callers reach them without
 * doing their own lookups. Both inflate overloads end in bind, and a caller may also pass an
 * already inflated root to bind directly. bind looks up twenty-two ids in a fixed order under the
 * root. It throws on the first one that is absent, and otherwise passes the views by position to
 * the constructor. The constructor stores most of them in public final fields whose names differ
 * from its parameter names. Nothing is reassigned after construction, so one instance stays tied
 * to one inflated view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Every field is public and final and is set once in the constructor, so the same views stay bound
 * for the instance's whole life.
 */
public final class ClassDetailsBinding implements ViewBinding {
    /**
     * Holds the view that bind finds under exit_btn; it arrives through the parameter named
     * backButton.
     */
    public final AppCompatImageButton exitBtn;

    public final AppCompatImageButton couponSnackbarCloseBtn;
    public final AppCompatImageButton closeBtn;
    public final LinearLayout hotDealsCarouselIndicatorLayout;
    public final AppCompatTextView itemTitleTextView;
    public final AppCompatTextView itemAddedTv;
    public final RecyclerView list;
    public final AppCompatTextView nextDiscountTv;
    public final AppCompatImageView itemDetailImageView;
    public final AppCompatTextView hotDealsTitle;
    public final AppCompatTextView hotDealsViewAll;
    public final FloatingActionButton shopHomeCartButton;
    public final RecyclerView shopHomeCollectionRv;
    /**
     * Receives the constructor's ctaText argument, which bind fills with the view under
     * cart_badge.
     */
    public final MaterialTextView cartBadge;
    public final MaterialButton hotDealsCarouselPrevBtn;
    /**
     * The same object that getRoot returns.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout header;
    public final ConstraintLayout footer;
    /**
     * Typed as a card rather than a button because bind looks up hot_deals_carousel_next_btn as a
     * MaterialCardView; it arrives through the parameter named playerContainer.
     */
    public final MaterialCardView hotDealsCarouselNextBtn;
    /** The toast's "view my cart" button (action_button). */
    public final MaterialButton viewMyCartBtn;

    /**
     * Only some arguments are stored; tabContainer, toolbar, the parameter named
     * descriptionText and the parameter named actionButton are accepted but never kept, so
     * changing the argument order still needs every caller updated.
     */
    public ClassDetailsBinding(ConstraintLayout root, MaterialButton actionButton, AppCompatImageButton backButton, ConstraintLayout header, AppCompatImageButton menuButton, AppCompatImageButton shareButton, MaterialCardView playerContainer, LinearLayout tabsRow, AppCompatTextView titleText, AppCompatTextView subtitleText, RecyclerView list, AppCompatTextView priceText, AppCompatImageView coverImage, AppCompatTextView durationText, AppCompatTextView ratingText, ConstraintLayout footer, AppBarLayout tabContainer, FloatingActionButton fab, RecyclerView reviewsList, MaterialTextView descriptionText, MaterialToolbar toolbar, MaterialTextView ctaText, MaterialButton extraButton) {
        this.root = root;
        this.exitBtn = backButton;
        this.header = header;
        this.couponSnackbarCloseBtn = menuButton;
        this.closeBtn = shareButton;
        this.hotDealsCarouselIndicatorLayout = tabsRow;
        this.itemTitleTextView = titleText;
        this.itemAddedTv = subtitleText;
        this.list = list;
        this.nextDiscountTv = priceText;
        this.itemDetailImageView = coverImage;
        this.hotDealsTitle = durationText;
        this.hotDealsViewAll = ratingText;
        this.footer = footer;
        this.shopHomeCartButton = fab;
        this.shopHomeCollectionRv = reviewsList;
        this.cartBadge = ctaText;
        this.hotDealsCarouselPrevBtn = extraButton;
        // Assigned out of parameter order: the seventh argument, which bind fills from
        // hot_deals_carousel_next_btn, lands here.
        this.hotDealsCarouselNextBtn = playerContainer;
        // The actionButton argument is stored here, so viewMyCartBtn is the view that bind finds
        // under action_button.
        this.viewMyCartBtn = actionButton;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout root typed as View, the return type that ViewBinding
        // declares.
        return root;
    }
  @NonNull
  public static ClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated tree stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs; when a parent is given, its layout params are still applied.
    View root = inflater.inflate(R.layout.class_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any lookup
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassDetailsBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the id just tried,
    // and the return at its end is the only normal exit.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      AppCompatImageButton exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.coupon_snackbar_close_btn;
      AppCompatImageButton couponSnackbarCloseBtn = rootView.findViewById(id);
      if (couponSnackbarCloseBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageButton closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.hot_deals_carousel_next_btn;
      MaterialCardView hotDealsCarouselNextBtn = rootView.findViewById(id);
      if (hotDealsCarouselNextBtn == null) {
        break missingId;
      }

      id = R.id.hot_deals_carousel_indicator_layout;
      LinearLayout hotDealsCarouselIndicatorLayout = rootView.findViewById(id);
      if (hotDealsCarouselIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.item_title_text_view;
      AppCompatTextView itemTitleTextView = rootView.findViewById(id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      id = R.id.item_added_tv;
      AppCompatTextView itemAddedTv = rootView.findViewById(id);
      if (itemAddedTv == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.next_discount_tv;
      AppCompatTextView nextDiscountTv = rootView.findViewById(id);
      if (nextDiscountTv == null) {
        break missingId;
      }

      id = R.id.item_detail_image_view;
      AppCompatImageView itemDetailImageView = rootView.findViewById(id);
      if (itemDetailImageView == null) {
        break missingId;
      }

      id = R.id.hot_deals_title;
      AppCompatTextView hotDealsTitle = rootView.findViewById(id);
      if (hotDealsTitle == null) {
        break missingId;
      }

      id = R.id.hot_deals_view_all;
      AppCompatTextView hotDealsViewAll = rootView.findViewById(id);
      if (hotDealsViewAll == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      // tab_container, description_text and toolbar must all exist for bind to succeed, even
      // though the constructor does not keep them.
      id = R.id.tab_container;
      AppBarLayout tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.shop_home_cart_button;
      FloatingActionButton shopHomeCartButton = rootView.findViewById(id);
      if (shopHomeCartButton == null) {
        break missingId;
      }

      id = R.id.shop_home_collection_rv;
      RecyclerView shopHomeCollectionRv = rootView.findViewById(id);
      if (shopHomeCollectionRv == null) {
        break missingId;
      }

      id = R.id.description_text;
      MaterialTextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.cart_badge;
      MaterialTextView cartBadge = rootView.findViewById(id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.hot_deals_carousel_prev_btn;
      MaterialButton hotDealsCarouselPrevBtn = rootView.findViewById(id);
      if (hotDealsCarouselPrevBtn == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order. The root is cast
      // to ConstraintLayout, so a layout with another top-level type throws ClassCastException
      // here instead of the missing-view error.
      return new ClassDetailsBinding((ConstraintLayout) rootView, actionButton, exitBtn, header,
          couponSnackbarCloseBtn, closeBtn, hotDealsCarouselNextBtn, hotDealsCarouselIndicatorLayout,
          itemTitleTextView, itemAddedTv, list, nextDiscountTv, itemDetailImageView, hotDealsTitle,
          hotDealsViewAll, footer, tabContainer, shopHomeCartButton, shopHomeCollectionRv,
          descriptionText, toolbar, cartBadge, hotDealsCarouselPrevBtn);
    }
    // Turns the numeric id into its package:type/entry resource name. For example, if a layout has
    // no exit_btn, the search stops right after action_button is found and the message ends in
    // id/exit_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
