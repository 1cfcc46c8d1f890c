/*
 * Binds the card list layout, whose root is a MaterialCardView, and exposes its RecyclerView,
 * close button and title. The inflate overloads inflate the layout without attaching, optionally
 * add it to the parent, then delegate to bind. bind finds the three children in order and throws
 * naming the first id not found.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class CardListBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final RecyclerView list;

  public final AppCompatImageButton closeButton;

  public final MaterialTextView title;

  /**
   * Parameters map to fields by position: list first, close button second, title third. This
   * matches the order in which bind passes them, whatever the parameter names say.
   */
  public CardListBinding(MaterialCardView rootView,
      RecyclerView cardLeftContentRight,
      AppCompatImageButton rightCardBtnClose, MaterialTextView title) {
    this.rootView = rootView;
    this.list = cardLeftContentRight;
    this.closeButton = rightCardBtnClose;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding happens on the next step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // A failed lookup skips the return and reaches the throw with id still set to that view. If
    // list and close_button resolve but title does not, the message names title.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reaching this return means all three lookups succeeded; a root that is not a
      // MaterialCardView fails the cast with ClassCastException.
      return new CardListBinding((MaterialCardView) rootView, list, closeButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
