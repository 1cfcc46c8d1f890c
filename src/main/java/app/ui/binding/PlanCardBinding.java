/*
 * Binds the plan_card layout's buttons, text views and image view to typed fields. inflate always
 * routes through bind, which looks up each required id under the root, breaks to the error path at
 * the first absent one and throws with its resource name. Otherwise the views reach the
 * constructor by position. The constructor renames several arguments: secondLabel, planIcon,
 * planPrice, planTitle and planValidity become quantityText, itemDetailImageView, fifthLabel,
 * sixthLabel and fourthLabel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Fields are final and set only by the constructor; each instance belongs to one inflated card.
 */
public final class PlanCardBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final MaterialButton firstButton;

  @NonNull public final AppCompatTextView firstLabel;

  @NonNull public final AppCompatImageView itemDetailImageView;

  @NonNull public final AppCompatTextView fifthLabel;

  @NonNull public final AppCompatTextView sixthLabel;

  @NonNull public final AppCompatTextView fourthLabel;

  @NonNull public final AppCompatTextView quantityText;

  @NonNull public final AppCompatTextView thirdLabel;

  @NonNull public final MaterialButton secondButton;

  /**
   * labelLayout and materialCardView2 are accepted but not stored. bind still demands them, so
   * they must stay in the layout even though the binding keeps no reference.
   */
  public PlanCardBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton firstButton,
      @NonNull AppCompatTextView firstLabel, @NonNull AppCompatTextView secondLabel,
      @NonNull AppCompatImageView planIcon, @NonNull AppCompatTextView planPrice,
      @NonNull AppCompatTextView planTitle, @NonNull AppCompatTextView planValidity,
      @NonNull AppCompatTextView thirdLabel, @NonNull LinearLayout labelLayout,
      @NonNull MaterialCardView materialCardView2, @NonNull MaterialButton secondButton) {
    this.root = root;
    this.firstButton = firstButton;
    this.firstLabel = firstLabel;
    // Arguments four to eight must follow bind's order: quantityText, itemDetailImageView,
    // fifthLabel, sixthLabel, fourthLabel. Four of the five are AppCompatTextView, so a swap
    // compiles and puts text in the wrong field.
    this.itemDetailImageView = planIcon;
    this.fifthLabel = planPrice;
    this.sixthLabel = planTitle;
    this.fourthLabel = planValidity;
    this.quantityText = secondLabel;
    this.thirdLabel = thirdLabel;
    this.secondButton = secondButton;
  }

  /**
   * Returns root typed as View, as ViewBinding declares.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PlanCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the card comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the card's own root rather than parent, which the
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.plan_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every required id, or bind throws
   * ClassCastException or the missing-view exception.
   */
  @NonNull
  public static PlanCardBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // A failed check breaks out to the code after this block, where id still names the view that
    // was not found.
    missingId: {
      id = R.id.first_button;
      MaterialButton firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.first_label;
      AppCompatTextView firstLabel = rootView.findViewById(id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      AppCompatTextView quantityText = rootView.findViewById(id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.item_detail_image_view;
      AppCompatImageView itemDetailImageView = rootView.findViewById(id);
      if (itemDetailImageView == null) {
        break missingId;
      }

      id = R.id.fifth_label;
      AppCompatTextView fifthLabel = rootView.findViewById(id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = R.id.sixth_label;
      AppCompatTextView sixthLabel = rootView.findViewById(id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = R.id.fourth_label;
      AppCompatTextView fourthLabel = rootView.findViewById(id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.third_label;
      AppCompatTextView thirdLabel = rootView.findViewById(id);
      if (thirdLabel == null) {
        break missingId;
      }

      // label_layout is found as a plain LinearLayout and is required, although the binding does
      // not keep it.
      id = R.id.label_layout;
      LinearLayout labelLayout = rootView.findViewById(id);
      if (labelLayout == null) {
        break missingId;
      }

      // material_card_view2 is likewise required but not kept.
      id = R.id.material_card_view2;
      MaterialCardView materialCardView2 = rootView.findViewById(id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      // Because the cast and all lookups come before construction, a returned binding always has
      // every field non-null.
      return new PlanCardBinding((ConstraintLayout) rootView, firstButton, firstLabel, quantityText,
          itemDetailImageView, fifthLabel, sixthLabel, fourthLabel, thirdLabel, labelLayout,
          materialCardView2, secondButton);
    }
    // For a missing second_button, the name ends in id/second_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
