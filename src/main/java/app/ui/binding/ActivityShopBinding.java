/*
 * Builds a typed view holder for the shop screen layout, so callers use final fields for the close
 * button, cart icon and cart alert text instead of repeating ID lookups. Both inflate methods
 * create the view tree and pass it to bind. bind finds each child by ID and creates the binding
 * only if every child is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code activity_shop.xml}.
 */
public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shopCloseBtn;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final TextView cartAlertBubble;

  /**
   * Private, so the only instances are those built by bind after all three lookups have succeeded.
   */
  private ActivityShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView shopCloseBtn,
      @NonNull ImageView cartIcon, @NonNull TextView cartAlertBubble) {
    this.rootView = rootView;
    this.shopCloseBtn = shopCloseBtn;
    this.cartIcon = cartIcon;
    this.cartAlertBubble = cartAlertBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from the
    // parent's type. Attaching is left to the next step, which is why a null parent is accepted
    // here.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.shop_close_btn;
      ImageView shopCloseBtn = rootView.findViewById(id);
      if (shopCloseBtn == null) {
        break missingId;
      }

      id = R.id.cart_icon;
      ImageView cartIcon = rootView.findViewById(id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.cart_alert_bubble;
      TextView cartAlertBubble = rootView.findViewById(id);
      if (cartAlertBubble == null) {
        break missingId;
      }

      return new ActivityShopBinding((ConstraintLayout) rootView, shopCloseBtn, cartIcon,
          cartAlertBubble);
    }
    // id still holds the last ID that was tried, which is the one that was not found.
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
