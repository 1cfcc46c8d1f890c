/*
 * Binds layout_transaction_status_item, a ConstraintLayout row. bind requires a divider and three
 * text views and throws a NullPointerException naming the first missing id. The constructor keeps
 * the three texts as title, price and quantity.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ThreeTextRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatTextView title;

    /**
     * Slot rightText, filled from price.
     */
    public final AppCompatTextView price;

    /**
     * Slot tvCenter, filled from tv_center, not from an id named quantity.
     */
    public final AppCompatTextView quantity;

    /**
     * dividerView is required by bind but not stored.
     */
    public ThreeTextRowBinding(ConstraintLayout rootView, View dividerView,
            AppCompatTextView leftText, AppCompatTextView rightText,
            AppCompatTextView tvCenter) {
        this.rootView = rootView;
        this.title = leftText;
        this.price = rightText;
        this.quantity = tvCenter;
    }

    @Override
    public View getRoot() { return rootView; }
  @NonNull
  public static ThreeTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_transaction_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeTextRowBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // The divider is looked up as a plain View, so any class satisfies it. Its absence still
      // ends bind with the named-id exception.
      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_center;
      AppCompatTextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      // The cast is reached only when all four lookups succeed.
      return new ThreeTextRowBinding((ConstraintLayout) rootView, dividerView, title, price,
          tvCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
