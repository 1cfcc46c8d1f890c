/*
 * Inflates or binds the shipping_confirmation layout and exposes eleven child views under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks the views up by ID in a
 * fixed order and hands them to the private constructor, so bind is the only way to build an
 * instance from outside. A missing view stops the lookup at the first absent ID and throws
 * NullPointerException naming it. A view of the wrong type fails with ClassCastException where it
 * is assigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code shipping_confirmation.xml}.
 */
public final class ShippingConfirmationBinding implements ViewBinding {
  /**
   * Private, unlike the other fields; callers reach it through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliverToTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Button changeButton;

  @NonNull
  public final RecyclerView cartItemRecyclerView;

  @NonNull
  public final TextView orderTotalTv;

  @NonNull
  public final TextView orderDiscountTv;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView orderToPayTv;

  @NonNull
  public final View divider4;

  @NonNull
  public final Button continueButton;

  /**
   * Private, so instances come only from bind; each argument is stored as given in the field of
   * the same name.
   */
  private ShippingConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliverToTv, @NonNull TextView addressTv, @NonNull TextView nameTv,
      @NonNull Button changeButton, @NonNull RecyclerView cartItemRecyclerView,
      @NonNull TextView orderTotalTv, @NonNull TextView orderDiscountTv, @NonNull View divider3,
      @NonNull TextView orderToPayTv, @NonNull View divider4, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.deliverToTv = deliverToTv;
    this.addressTv = addressTv;
    this.nameTv = nameTv;
    this.changeButton = changeButton;
    this.cartItemRecyclerView = cartItemRecyclerView;
    this.orderTotalTv = orderTotalTv;
    this.orderDiscountTv = orderDiscountTv;
    this.divider3 = divider3;
    this.orderToPayTv = orderToPayTv;
    this.divider4 = divider4;
    this.continueButton = continueButton;
  }

  /**
   * Narrows the return type to ConstraintLayout, which a covariant override of ViewBinding's
   * View-returning getRoot allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment, so the root is never
    // added to a container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException, and the root is added before bind can fail.
    View root = inflater.inflate(R.layout.shipping_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingConfirmationBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // The order only decides which ID the message names. If both order_total_tv and divider3 are
    // missing, the exception names order_total_tv because it is checked first.
    missingId: {
      id = R.id.deliver_to_tv;
      TextView deliverToTv = rootView.findViewById(id);
      if (deliverToTv == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.change_button;
      Button changeButton = rootView.findViewById(id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.cart_item_recycler_view;
      RecyclerView cartItemRecyclerView = rootView.findViewById(id);
      if (cartItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_total_tv;
      TextView orderTotalTv = rootView.findViewById(id);
      if (orderTotalTv == null) {
        break missingId;
      }

      id = R.id.order_discount_tv;
      TextView orderDiscountTv = rootView.findViewById(id);
      if (orderDiscountTv == null) {
        break missingId;
      }

      id = R.id.divider3;
      // Looked up as a plain View, so any view type carrying this ID is accepted, as with divider4
      // below.
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.order_to_pay_tv;
      TextView orderToPayTv = rootView.findViewById(id);
      if (orderToPayTv == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ShippingConfirmationBinding((ConstraintLayout) rootView, deliverToTv, addressTv,
          nameTv, changeButton, cartItemRecyclerView, orderTotalTv, orderDiscountTv, divider3,
          orderToPayTv, divider4, continueButton);
    }
    // id holds the last ID tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
