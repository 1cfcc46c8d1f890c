/*
 * Binds fragment_shop_cart. inflate creates the tree and hands it to bind, which checks each child
 * id in order and throws a NullPointerException naming the first missing one. Otherwise it passes
 * the views by position to the constructor, which keeps the cart list, the stepper, the price and
 * count texts, the checkout card and button, the empty-cart layout and the close icon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.ui.CustomStepper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class StepperSectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Slot appBarl, filled from cart_content_view.
     */
    public final LinearLayoutCompat cartContentView;

    /**
     * Slot cardView, filled from checkout_view.
     */
    public final MaterialCardView checkoutView;

    /**
     * Slot instructionTitle, filled from item_count_text.
     */
    public final AppCompatTextView itemCountText;

    /**
     * Slot instructionsRV, filled from cart_rv.
     */
    public final RecyclerView cartRv;

    /**
     * Slot instructionsStepper, filled from stepper_view.
     */
    public final CustomStepper stepperView;

    public final MaterialTextView titleText;

    /**
     * Slot nextButtonText, filled from original_price_text.
     */
    public final AppCompatTextView originalPriceText;

    public final MaterialButton checkoutBtn;

    /**
     * Slot relativeLayout, filled from empty_cart_view.
     */
    public final ConstraintLayout emptyCartView;

    public final ImageView closeBtn;

    /**
     * Slot storeTitleTextView, filled from total_price_text.
     */
    public final AppCompatTextView totalPriceText;

    /**
     * Matched by position. storeAppbarLayout is the one argument not stored. Adjacent
     * AppCompatTextView slots accept swapped views without a compile error.
     */
    public StepperSectionBinding(ConstraintLayout rootView,
            LinearLayoutCompat appBarl,
            MaterialCardView cardView,
            AppCompatTextView instructionTitle,
            RecyclerView instructionsRV,
            CustomStepper instructionsStepper,
            MaterialTextView instructionsText,
            AppCompatTextView nextButtonText,
            MaterialButton nextPageBtn,
            ConstraintLayout relativeLayout,
            ImageView stepperIcon,
            AppBarLayout storeAppbarLayout,
            AppCompatTextView storeTitleTextView) {
        this.rootView = rootView;
        this.cartContentView = appBarl;
        this.checkoutView = cardView;
        this.itemCountText = instructionTitle;
        this.cartRv = instructionsRV;
        this.stepperView = instructionsStepper;
        this.titleText = instructionsText;
        this.originalPriceText = nextButtonText;
        this.checkoutBtn = nextPageBtn;
        this.emptyCartView = relativeLayout;
        this.closeBtn = stepperIcon;
        this.totalPriceText = storeTitleTextView;
    }

    @Override
    public View getRoot() { return rootView; }
  @NonNull
  public static StepperSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is fragment_shop_cart; its ids are the ones bind expects.
    View root = inflater.inflate(R.layout.fragment_shop_cart, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperSectionBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.cart_content_view;
      LinearLayoutCompat cartContentView = rootView.findViewById(id);
      if (cartContentView == null) {
        break missingId;
      }

      id = R.id.checkout_view;
      MaterialCardView checkoutView = rootView.findViewById(id);
      if (checkoutView == null) {
        break missingId;
      }

      id = R.id.item_count_text;
      AppCompatTextView itemCountText = rootView.findViewById(id);
      if (itemCountText == null) {
        break missingId;
      }

      id = R.id.cart_rv;
      RecyclerView cartRv = rootView.findViewById(id);
      if (cartRv == null) {
        break missingId;
      }

      id = R.id.stepper_view;
      CustomStepper stepperView = rootView.findViewById(id);
      if (stepperView == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.original_price_text;
      AppCompatTextView originalPriceText = rootView.findViewById(id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.checkout_btn;
      MaterialButton checkoutBtn = rootView.findViewById(id);
      if (checkoutBtn == null) {
        break missingId;
      }

      id = R.id.empty_cart_view;
      ConstraintLayout emptyCartView = rootView.findViewById(id);
      if (emptyCartView == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      // Required but not kept, so a layout without store_appbar_layout still makes bind throw.
      id = R.id.store_appbar_layout;
      AppBarLayout storeAppbarLayout = rootView.findViewById(id);
      if (storeAppbarLayout == null) {
        break missingId;
      }

      id = R.id.total_price_text;
      AppCompatTextView totalPriceText = rootView.findViewById(id);
      if (totalPriceText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups pass.
      return new StepperSectionBinding((ConstraintLayout) rootView, cartContentView, checkoutView,
          itemCountText, cartRv, stepperView, titleText, originalPriceText, checkoutBtn,
          emptyCartView, closeBtn, storeAppbarLayout, totalPriceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
