/*
 * Binds layout_product_highlight_item, a ConstraintLayout root with two text views under
 * first_text and second_text, and stores both in fields. Both inflate overloads end in bind. bind
 * looks the two views up in that order and throws NullPointerException naming the first one
 * missing.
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

public final class TextPairBinding implements ViewBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final ConstraintLayout root;

    public TextPairBinding(ConstraintLayout root, AppCompatTextView firstText, AppCompatTextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public View getRoot() {
        return root;
    }
  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name differs from the class name: this inflates layout_product_highlight_item.
    // attachToRoot false returns the item's own root, which bind needs.
    View root = inflater.inflate(R.layout.layout_product_highlight_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.first_text;
      AppCompatTextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      AppCompatTextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new TextPairBinding((ConstraintLayout) rootView, firstText, secondText);
    }
    // For example, a layout with first_text but no second_text yields a message ending in
    // id/second_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
