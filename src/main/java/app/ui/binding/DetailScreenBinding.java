/*
 * Binds the views of the detail_screen layout to typed final fields, including a RecyclerView, two
 * card views, a footer, a close button and a set of text views. inflate inflates the layout
 * without attaching it, adds it to a parent if asked, and hands it to bind. bind finds each
 * required id under the root, including barriers, dividers, a header layout, a fragment container,
 * an app bar and a toolbar that are checked but not kept, and throws at the first one absent. The
 * views found are passed by position to the constructor, which maps generic parameter names such
 * as tvOne, cardInfoFirst and ivHeader onto the named fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Besides root, the fields keep 19 of the views that bind requires; the rest can be reached only
 * by searching root again.
 */
public final class DetailScreenBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final MaterialButton actionButton;

  /**
   * couponContainer is the card passed as cardInfoFirst, and appliedCouponContainer is the one
   * passed as cardInfoSecond. Both are MaterialCardView, so swapping them in a call compiles.
   */
  @NonNull public final MaterialCardView couponContainer;

  @NonNull public final MaterialCardView appliedCouponContainer;

  @NonNull public final ConstraintLayout footer;

  /**
   * closeBtn is the AppCompatImageButton found under close_btn; it arrives as ibBack.
   */
  @NonNull public final AppCompatImageButton closeBtn;

  @NonNull public final AppCompatImageView avatarImage;

  @NonNull public final AppCompatImageView appliedCouponCloseIv;

  /**
   * cartItemRecyclerView arrives as recyclerView, from the cart_item_recycler_view id.
   */
  @NonNull public final RecyclerView cartItemRecyclerView;

  @NonNull public final AppCompatTextView applyCouponTv;

  @NonNull public final AppCompatTextView toPayLabelTv;

  @NonNull public final AppCompatTextView discountLabelTv;

  @NonNull public final AppCompatTextView continueShoppingTv;

  @NonNull public final AppCompatTextView orderTotalTv;

  /**
   * fourthCaption arrives as tvOnes, which is easy to confuse with tvOne, the argument that
   * becomes orderTotalTv.
   */
  @NonNull public final AppCompatTextView fourthCaption;

  @NonNull public final AppCompatTextView appliedCouponTv;

  @NonNull public final AppCompatTextView orderTotalLabelTv;

  @NonNull public final AppCompatTextView orderToPayTv;

  @NonNull public final AppCompatTextView orderDiscountTv;

  /**
   * firstValue arrives as labelText and is found under first_value.
   */
  @NonNull public final AppCompatTextView firstValue;

  /**
   * This constructor takes 33 arguments in layout order, not field order. Many of them share
   * AppCompatTextView or View types, so a misordered call still compiles. Several arguments are
   * accepted but not stored: the two barriers, headerLayout, fragmentContainer,
   * titleText, the four dividers, subtitleText, appBar, toolbarTitle and toolbar.
   */
  public DetailScreenBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivHeader, @NonNull MaterialCardView cardInfoFirst,
      @NonNull AppCompatTextView tvOne, @NonNull AppCompatTextView labelText,
      @NonNull Barrier startBarrier, @NonNull Barrier endBarrier,
      @NonNull ConstraintLayout headerLayout, @NonNull MaterialButton actionButton,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageButton ibBack,
      @NonNull AppCompatTextView tvTwo, @NonNull MaterialCardView cardInfoSecond,
      @NonNull FragmentContainerView fragmentContainer, @NonNull AppCompatTextView titleText,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull View fourthDivider, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView tvThree,
      @NonNull AppCompatTextView tvFour, @NonNull AppCompatTextView tvOnes,
      @NonNull AppCompatTextView tvFive, @NonNull ConstraintLayout footer,
      @NonNull AppBarLayout appBar, @NonNull MaterialTextView toolbarTitle,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView tvSix,
      @NonNull AppCompatTextView tvSeven, @NonNull AppCompatTextView tvEight,
      @NonNull AppCompatTextView tvNine) {
    this.root = root;
    this.actionButton = actionButton;
    // cardInfoFirst is the card from coupon_container, the second argument after root in bind's
    // call.
    this.couponContainer = cardInfoFirst;
    this.appliedCouponContainer = cardInfoSecond;
    this.footer = footer;
    this.closeBtn = ibBack;
    this.avatarImage = ivHeader;
    this.appliedCouponCloseIv = ivIcon;
    this.cartItemRecyclerView = recyclerView;
    // The suffixes tvOne to tvNine follow argument position, not meaning. In order, they fill
    // orderTotalTv, orderDiscountTv, orderToPayTv, discountLabelTv, toPayLabelTv,
    // orderTotalLabelTv, appliedCouponTv, applyCouponTv and continueShoppingTv.
    this.applyCouponTv = tvEight;
    this.toPayLabelTv = tvFive;
    this.discountLabelTv = tvFour;
    this.continueShoppingTv = tvNine;
    this.orderTotalTv = tvOne;
    this.fourthCaption = tvOnes;
    this.appliedCouponTv = tvSeven;
    this.orderTotalLabelTv = tvSix;
    this.orderToPayTv = tvThree;
    this.orderDiscountTv = tvTwo;
    this.firstValue = labelText;
  }

  /**
   * Returns root typed as View, as ViewBinding requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Creates a detached tree; attaching it to a hierarchy is left to the caller.
   */
  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false keeps the
    // returned view the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.detail_screen, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing view throws after the root is already in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose tree holds every required id; findViewById also
   * checks rootView itself.
   */
  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // break jumps past the return to the message code below, with id still holding the last id
    // assigned.
    missingId: {
      id = R.id.avatar_image;
      AppCompatImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.coupon_container;
      MaterialCardView couponContainer = rootView.findViewById(id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.order_total_tv;
      AppCompatTextView orderTotalTv = rootView.findViewById(id);
      if (orderTotalTv == null) {
        break missingId;
      }

      id = R.id.first_value;
      AppCompatTextView firstValue = rootView.findViewById(id);
      if (firstValue == null) {
        break missingId;
      }

      // start_barrier and end_barrier are required, but the constructor discards them. The Barrier
      // type is enforced only by the checked cast on each assignment.
      id = R.id.start_barrier;
      Barrier startBarrier = rootView.findViewById(id);
      if (startBarrier == null) {
        break missingId;
      }

      id = R.id.end_barrier;
      Barrier endBarrier = rootView.findViewById(id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cart_item_recycler_view;
      RecyclerView cartItemRecyclerView = rootView.findViewById(id);
      if (cartItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageButton closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.order_discount_tv;
      AppCompatTextView orderDiscountTv = rootView.findViewById(id);
      if (orderDiscountTv == null) {
        break missingId;
      }

      id = R.id.applied_coupon_container;
      MaterialCardView appliedCouponContainer = rootView.findViewById(id);
      if (appliedCouponContainer == null) {
        break missingId;
      }

      // fragment_container is required, but no reference to the FragmentContainerView is kept, so
      // fragment code must locate it by id.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The four dividers are found as plain View, so any view class satisfies these lookups.
      id = R.id.first_divider;
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.third_divider;
      View thirdDivider = rootView.findViewById(id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.fourth_divider;
      View fourthDivider = rootView.findViewById(id);
      if (fourthDivider == null) {
        break missingId;
      }

      id = R.id.applied_coupon_close_iv;
      AppCompatImageView appliedCouponCloseIv = rootView.findViewById(id);
      if (appliedCouponCloseIv == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.order_to_pay_tv;
      AppCompatTextView orderToPayTv = rootView.findViewById(id);
      if (orderToPayTv == null) {
        break missingId;
      }

      id = R.id.discount_label_tv;
      AppCompatTextView discountLabelTv = rootView.findViewById(id);
      if (discountLabelTv == null) {
        break missingId;
      }

      id = R.id.fourth_caption;
      AppCompatTextView fourthCaption = rootView.findViewById(id);
      if (fourthCaption == null) {
        break missingId;
      }

      id = R.id.to_pay_label_tv;
      AppCompatTextView toPayLabelTv = rootView.findViewById(id);
      if (toPayLabelTv == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      // app_bar, toolbar_title and toolbar are all required, and none of the three is stored.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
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

      id = R.id.order_total_label_tv;
      AppCompatTextView orderTotalLabelTv = rootView.findViewById(id);
      if (orderTotalLabelTv == null) {
        break missingId;
      }

      id = R.id.applied_coupon_tv;
      AppCompatTextView appliedCouponTv = rootView.findViewById(id);
      if (appliedCouponTv == null) {
        break missingId;
      }

      id = R.id.apply_coupon_tv;
      AppCompatTextView applyCouponTv = rootView.findViewById(id);
      if (applyCouponTv == null) {
        break missingId;
      }

      id = R.id.continue_shopping_tv;
      AppCompatTextView continueShoppingTv = rootView.findViewById(id);
      if (continueShoppingTv == null) {
        break missingId;
      }

      // The argument order mirrors the constructor; for example, orderDiscountTv must sit in the
      // tvTwo slot between closeBtn and appliedCouponContainer, or a different text view lands in
      // that field.
      return new DetailScreenBinding((ConstraintLayout) rootView, avatarImage, couponContainer,
          orderTotalTv, firstValue, startBarrier, endBarrier, headerLayout, actionButton,
          cartItemRecyclerView, closeBtn, orderDiscountTv, appliedCouponContainer, fragmentContainer,
          titleText, firstDivider, secondDivider, thirdDivider, fourthDivider, appliedCouponCloseIv,
          subtitleText, orderToPayTv, discountLabelTv, fourthCaption, toPayLabelTv, footer, appBar,
          toolbarTitle, toolbar, orderTotalLabelTv, appliedCouponTv, applyCouponTv,
          continueShoppingTv);
    }
    // getResourceName yields a package:type/entry name, so a missing footer produces a message
    // ending in id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view aborts with this exception; no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
