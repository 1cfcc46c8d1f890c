/*
 * Wraps the item_option_card layout, a MaterialCardView holding one text view, in a typed binding.
 * Both inflate overloads pass the inflated root to bind, which requires the text id before
 * building the binding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class CardTextBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView text;

    /**
     * The argument named tvNumber is what bind found under R.id.text; it is stored in the field
     * text.
     */
    public CardTextBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialTextView tvNumber) {
        this.rootView = rootView;
        this.text = tvNumber;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so parent only shapes the root's layout
    // parameters unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_option_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // This is the only lookup, so a missing text view is the only way to reach the exception
      // below.
      id = R.id.text;
      MaterialTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast to MaterialCardView throws ClassCastException for a root of another type.
      return new CardTextBinding((MaterialCardView) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
