/*
 * Binds layout_cart_item. inflate creates the tree, and bind checks each required id in order,
 * throwing a NullPointerException that names the first one missing. The views are passed to the
 * constructor by position. The constructor keeps the price, title, variant and age-group texts
 * plus the delete icon, and drops the card containers, images and badge layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class OrderSummaryCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Slot bottomBadgeEcartAmount, which bind fills with the view under price.
     */
    public final AppCompatTextView price;

    /**
     * Slot bottomBadgeEcartEarn, filled from title.
     */
    public final AppCompatTextView title;

    /**
     * Slot bottomBadgeEcartLabel, filled from variant.
     */
    public final AppCompatTextView variant;

    /**
     * Slot bottomBadgeEcartSelectLayout, filled from delete_icon.
     */
    public final AppCompatImageView deleteIcon;

    /**
     * Slot bottomBadgeEcartTotal, filled from age_group.
     */
    public final AppCompatTextView ageGroup;

    /**
     * Matched by position; the parameter names follow neither the fields nor the ids. The cards,
     * the next and shadow images, the title image, the subtitle and total_card_badge are required
     * by bind but not stored.
     */
    public OrderSummaryCardBinding(ConstraintLayout rootView, AppCompatTextView bottomBadgeEcartAmount,
            AppCompatTextView bottomBadgeEcartEarn, AppCompatTextView bottomBadgeEcartLabel,
            MaterialCardView bottomBadgeEcartLayout, MaterialCardView bottomBadgeEcartLayoutParentContainer,
            AppCompatImageView bottomBadgeEcartNextLayout, ConstraintLayout bottomBadgeEcartParentContainer,
            AppCompatImageView bottomBadgeEcartSelectLayout, MaterialTextView bottomBadgeEcartsubtitle,
            AppCompatImageView bottomBadgeEcartTextLayoutShadow, AppCompatImageView bottomBadgeEcartTitle,
            AppCompatTextView bottomBadgeEcartTotal,
            LinearLayoutCompat totalCardBadge) {
        this.rootView = rootView;
        this.price = bottomBadgeEcartAmount;
        this.title = bottomBadgeEcartEarn;
        this.variant = bottomBadgeEcartLabel;
        this.deleteIcon = bottomBadgeEcartSelectLayout;
        this.ageGroup = bottomBadgeEcartTotal;
    }

    @Override
    public View getRoot() { return rootView; }
  @NonNull
  public static OrderSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is layout_cart_item; its ids are the ones bind expects.
    View root = inflater.inflate(R.layout.layout_cart_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryCardBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.price;
      AppCompatTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.variant;
      AppCompatTextView variant = rootView.findViewById(id);
      if (variant == null) {
        break missingId;
      }

      id = R.id.bottom_badge_ecart_layout;
      MaterialCardView bottomBadgeEcartLayout = rootView.findViewById(id);
      if (bottomBadgeEcartLayout == null) {
        break missingId;
      }

      id = R.id.bottom_badge_ecart_layout_parent_container;
      MaterialCardView bottomBadgeEcartLayoutParentContainer = rootView.findViewById(id);
      if (bottomBadgeEcartLayoutParentContainer == null) {
        break missingId;
      }

      id = R.id.bottom_badge_ecart_next_layout;
      AppCompatImageView bottomBadgeEcartNextLayout = rootView.findViewById(id);
      if (bottomBadgeEcartNextLayout == null) {
        break missingId;
      }

      id = R.id.bottom_badge_ecart_parent_container;
      ConstraintLayout bottomBadgeEcartParentContainer = rootView.findViewById(id);
      if (bottomBadgeEcartParentContainer == null) {
        break missingId;
      }

      // delete_icon is looked up between the container and subtitle lookups, matching its ninth
      // position in the constructor.
      id = R.id.delete_icon;
      AppCompatImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.bottom_badge_ecartsubtitle;
      MaterialTextView bottomBadgeEcartsubtitle = rootView.findViewById(id);
      if (bottomBadgeEcartsubtitle == null) {
        break missingId;
      }

      id = R.id.bottom_badge_ecart_text_layout_shadow;
      AppCompatImageView bottomBadgeEcartTextLayoutShadow = rootView.findViewById(id);
      if (bottomBadgeEcartTextLayoutShadow == null) {
        break missingId;
      }

      id = R.id.bottom_badge_ecart_title;
      AppCompatImageView bottomBadgeEcartTitle = rootView.findViewById(id);
      if (bottomBadgeEcartTitle == null) {
        break missingId;
      }

      // Example: if every earlier id is present and age_group is not, id holds R.id.age_group at
      // the break, and the message names age_group.
      id = R.id.age_group;
      AppCompatTextView ageGroup = rootView.findViewById(id);
      if (ageGroup == null) {
        break missingId;
      }

      id = R.id.total_card_badge;
      LinearLayoutCompat totalCardBadge = rootView.findViewById(id);
      if (totalCardBadge == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once every lookup has succeeded.
      return new OrderSummaryCardBinding((ConstraintLayout) rootView, price, title, variant,
          bottomBadgeEcartLayout, bottomBadgeEcartLayoutParentContainer, bottomBadgeEcartNextLayout,
          bottomBadgeEcartParentContainer, deleteIcon, bottomBadgeEcartsubtitle,
          bottomBadgeEcartTextLayoutShadow, bottomBadgeEcartTitle, ageGroup, totalCardBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
