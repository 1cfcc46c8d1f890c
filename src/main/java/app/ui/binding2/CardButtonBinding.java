/*
 * Holds typed references to a card's button, image and title under a MaterialCardView root. Either
 * inflate overload creates the tree from R.layout.layout_books_category_item and passes its root
 * to bind. bind finds the three children by id and builds the holder. A view inflated elsewhere
 * can also be wrapped through bind alone. All references are final, so a holder always points into
 * the one tree it was built from.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class CardButtonBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    /**
     * bind calls this only after all three lookups succeed. Its arguments go to the fields in
     * order: actionButton to button, icon to imageView, title to titleText.
     */
    public CardButtonBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatButton actionButton, @NonNull AppCompatImageView icon,
            @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.button = actionButton;
        this.imageView = icon;
        this.titleText = title;
    }


    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final MaterialTextView titleText;
  @NonNull
  public static CardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a given parent only supplies layout parameters. Attaching
    // happens in the next step, and a true attachToParent needs a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.layout_books_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardButtonBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a MaterialCardView,
      // even when all three children were found.
      return new CardButtonBinding((MaterialCardView) rootView, button, imageView, titleText);
    }
    // This is reached only through a break, so id still holds the lookup that failed. If only
    // title_text is absent, the exception names that entry, written by getResourceName as
    // package:id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
