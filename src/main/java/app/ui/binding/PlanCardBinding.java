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

/**
 * Holds the views of a plan card: icon, title, price, validity, three labels and two buttons.
 */
public final class PlanCardBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final MaterialButton firstButton;

  @NonNull public final AppCompatTextView firstLabel;

  @NonNull public final AppCompatImageView planIcon;

  @NonNull public final AppCompatTextView planPrice;

  @NonNull public final AppCompatTextView planTitle;

  @NonNull public final AppCompatTextView planValidity;

  @NonNull public final AppCompatTextView secondLabel;

  @NonNull public final AppCompatTextView thirdLabel;

  @NonNull public final MaterialButton secondButton;

  /**
   * The secondLabel argument comes before planIcon, while thirdLabel comes after planValidity. The
   * labelLayout and materialCardView2 arguments are accepted but not kept in any field.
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
    this.planIcon = planIcon;
    this.planPrice = planPrice;
    this.planTitle = planTitle;
    this.planValidity = planValidity;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
