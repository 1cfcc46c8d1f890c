/*
 * Binds one product variant row: a LinearLayout root containing a variant container, a title and
 * two price texts. inflate creates the tree, and bind finds the four views by ID, building the
 * holder only when all of them exist. Lookups run in the order container, title, max price, list
 * price, and the first absent ID is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code item_product_variant.xml}.
 */
public final class ItemProductVariantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under variant_container. It differs from the root only if the root itself lacks that ID,
   * since findViewById also checks the view it is called on.
   */
  @NonNull
  public final LinearLayout variantContainer;

  @NonNull
  public final TextView variantTitleTv;

  @NonNull
  public final TextView maxPriceTv;

  @NonNull
  public final TextView listPriceTv;

  private ItemProductVariantBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout variantContainer, @NonNull TextView variantTitleTv,
      @NonNull TextView maxPriceTv, @NonNull TextView listPriceTv) {
    this.rootView = rootView;
    this.variantContainer = variantContainer;
    this.variantTitleTv = variantTitleTv;
    this.maxPriceTv = maxPriceTv;
    this.listPriceTv = listPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the LinearLayout root, since the inflater does not attach; the parent
    // only yields layout params.
    View root = inflater.inflate(R.layout.item_product_variant, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductVariantBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.variant_container;
      LinearLayout variantContainer = rootView.findViewById(id);
      if (variantContainer == null) {
        break missingId;
      }

      id = R.id.variant_title_tv;
      TextView variantTitleTv = rootView.findViewById(id);
      if (variantTitleTv == null) {
        break missingId;
      }

      id = R.id.max_price_tv;
      TextView maxPriceTv = rootView.findViewById(id);
      if (maxPriceTv == null) {
        break missingId;
      }

      id = R.id.list_price_tv;
      TextView listPriceTv = rootView.findViewById(id);
      if (listPriceTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemProductVariantBinding((LinearLayout) rootView, variantContainer, variantTitleTv,
          maxPriceTv, listPriceTv);
    }
    // id is the first missing ID. If max_price_tv is absent, list_price_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
