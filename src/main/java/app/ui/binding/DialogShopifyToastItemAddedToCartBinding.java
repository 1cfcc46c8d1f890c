/*
 * Turns the item-added-to-cart dialog layout into a typed holder of its views. inflate builds the
 * tree from the layout resource and hands the root to bind. bind finds the item image, title text,
 * close icon and view-cart button by ID and passes them, with the root, to the private
 * constructor. bind also works on a tree inflated elsewhere, as long as every ID is present and
 * the root is a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code dialog_shopify_toast_item_added_to_cart.xml}.
 */
public final class DialogShopifyToastItemAddedToCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDetailImageView;

  @NonNull
  public final TextView itemTitleTextView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button viewMyCartBtn;

  private DialogShopifyToastItemAddedToCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemDetailImageView, @NonNull TextView itemTitleTextView,
      @NonNull ImageView closeBtn, @NonNull Button viewMyCartBtn) {
    this.rootView = rootView;
    this.itemDetailImageView = itemDetailImageView;
    this.itemTitleTextView = itemTitleTextView;
    this.closeBtn = closeBtn;
    this.viewMyCartBtn = viewMyCartBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopifyToastItemAddedToCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and gets no
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopifyToastItemAddedToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only provides the root's layout params, and
    // the returned view stays the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_shopify_toast_item_added_to_cart, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopifyToastItemAddedToCartBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.item_detail_image_view;
      ImageView itemDetailImageView = rootView.findViewById(id);
      if (itemDetailImageView == null) {
        break missingId;
      }

      id = R.id.item_title_text_view;
      TextView itemTitleTextView = rootView.findViewById(id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.view_my_cart_btn;
      Button viewMyCartBtn = rootView.findViewById(id);
      if (viewMyCartBtn == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast then throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new DialogShopifyToastItemAddedToCartBinding((ConstraintLayout) rootView,
          itemDetailImageView, itemTitleTextView, closeBtn, viewMyCartBtn);
    }
    // Only a break reaches here, so id still holds the first view found null. For example, if the
    // title is missing, id is R.id.item_title_text_view and the close icon and button were never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
