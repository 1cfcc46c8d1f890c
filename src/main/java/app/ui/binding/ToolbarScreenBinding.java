/*
 * Binds toolbar_screen, a ConstraintLayout screen whose bind method requires seventeen views under
 * fixed ids. The constructor keeps fourteen of them, plus the root, in public final fields. Both
 * inflate overloads end in bind, which looks the views up in a fixed order and stops at the first
 * absent one with a NullPointerException naming it. Otherwise bind passes the views by position to
 * the constructor. The views under action_button, tab_container and toolbar must exist for binding
 * to succeed, but the constructor drops them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Fields are set once in the constructor and never reassigned, so one instance always refers to
 * the same views.
 */
public final class ToolbarScreenBinding implements ViewBinding {
    public final AppCompatImageButton exitBtn;
    public final AppCompatImageButton closeBtn;
    public final AppCompatImageButton couponSnackbarCloseBtn;
    public final AppCompatTextView itemTitleTextView;
    public final AppCompatImageView itemDetailImageView;
    public final AppCompatTextView itemAddedTv;
    public final AppCompatTextView nextDiscountTv;
    public final FloatingActionButton shopCollectionCartButton;
    public final RecyclerView shopCollectionRv;
    public final MaterialTextView shopCollectionTitle;
    public final MaterialTextView shopifyCartProductCounter;
    public final MaterialButton viewMyCartBtn;
    public final ConstraintLayout root;
    public final ConstraintLayout couponSnackbar;
    public final ConstraintLayout productToast;

    /**
     * Arguments are matched by position, and several parameter names differ from what bind passes.
     * header receives coupon_snackbar, footer receives product_toast, descriptionText receives
     * next_discount_tv, priceText receives shop_collection_title, and extraButton receives
     * view_my_cart_btn.
     */
    public ToolbarScreenBinding(ConstraintLayout root, MaterialButton actionButton, AppCompatImageButton backButton, ConstraintLayout header, AppCompatImageButton shareButton, AppCompatImageButton menuButton, AppCompatTextView titleText, AppCompatImageView coverImage, AppCompatTextView subtitleText, AppCompatTextView descriptionText, ConstraintLayout footer, AppBarLayout tabContainer, FloatingActionButton fab, RecyclerView list, MaterialTextView priceText, MaterialToolbar toolbar, MaterialTextView ctaText, MaterialButton extraButton) {
        this.root = root;
        this.exitBtn = backButton;
        this.couponSnackbar = header;
        this.closeBtn = shareButton;
        this.couponSnackbarCloseBtn = menuButton;
        this.itemTitleTextView = titleText;
        this.itemDetailImageView = coverImage;
        this.itemAddedTv = subtitleText;
        this.nextDiscountTv = descriptionText;
        this.productToast = footer;
        this.shopCollectionCartButton = fab;
        this.shopCollectionRv = list;
        this.shopCollectionTitle = priceText;
        this.shopifyCartProductCounter = ctaText;
        // viewMyCartBtn comes from view_my_cart_btn, while the separate action_button view, which
        // bind looks up first, is not kept.
        this.viewMyCartBtn = extraButton;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout root typed as View, as ViewBinding declares.
        return root;
    }
  @NonNull
  public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the screen's own root, which bind casts to ConstraintLayout; a
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.toolbar_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarScreenBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Labeled block: a failed lookup breaks out of it with id still set to the id just tried, and
    // the return at its end is the only normal exit.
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

      id = R.id.coupon_snackbar_close_btn;
      AppCompatImageButton couponSnackbarCloseBtn = rootView.findViewById(id);
      if (couponSnackbarCloseBtn == null) {
        break missingId;
      }

      id = R.id.item_title_text_view;
      AppCompatTextView itemTitleTextView = rootView.findViewById(id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      id = R.id.item_detail_image_view;
      AppCompatImageView itemDetailImageView = rootView.findViewById(id);
      if (itemDetailImageView == null) {
        break missingId;
      }

      id = R.id.item_added_tv;
      AppCompatTextView itemAddedTv = rootView.findViewById(id);
      if (itemAddedTv == null) {
        break missingId;
      }

      id = R.id.next_discount_tv;
      AppCompatTextView nextDiscountTv = rootView.findViewById(id);
      if (nextDiscountTv == null) {
        break missingId;
      }

      id = R.id.product_toast;
      ConstraintLayout productToast = rootView.findViewById(id);
      if (productToast == null) {
        break missingId;
      }

      // tab_container, and toolbar further down, must be present for bind to succeed, even though
      // the constructor drops both.
      id = R.id.tab_container;
      AppBarLayout tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.shop_collection_cart_button;
      FloatingActionButton shopCollectionCartButton = rootView.findViewById(id);
      if (shopCollectionCartButton == null) {
        break missingId;
      }

      id = R.id.shop_collection_rv;
      RecyclerView shopCollectionRv = rootView.findViewById(id);
      if (shopCollectionRv == null) {
        break missingId;
      }

      id = R.id.shop_collection_title;
      MaterialTextView shopCollectionTitle = rootView.findViewById(id);
      if (shopCollectionTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.shopify_cart_product_counter;
      MaterialTextView shopifyCartProductCounter = rootView.findViewById(id);
      if (shopifyCartProductCounter == null) {
        break missingId;
      }

      id = R.id.view_my_cart_btn;
      MaterialButton viewMyCartBtn = rootView.findViewById(id);
      if (viewMyCartBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. The arguments
      // must follow the constructor's parameter list, since its names do not describe what each
      // position receives.
      return new ToolbarScreenBinding((ConstraintLayout) rootView, actionButton, exitBtn,
          couponSnackbar, closeBtn, couponSnackbarCloseBtn, itemTitleTextView, itemDetailImageView,
          itemAddedTv, nextDiscountTv, productToast, tabContainer, shopCollectionCartButton,
          shopCollectionRv, shopCollectionTitle, toolbar, shopifyCartProductCounter, viewMyCartBtn);
    }
    // For example, if coupon_snackbar is absent, the search stops after action_button and exit_btn
    // are found, and the message ends in id/coupon_snackbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
