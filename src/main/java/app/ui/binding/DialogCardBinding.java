/*
 * Binds the dialog card layout, inflated from item_image_inbox with a MaterialCardView root. It
 * exposes two buttons, a header, a description, an image and an inner card view. The inflate
 * overloads inflate detached, optionally add the root to the parent, then call bind. bind looks up
 * six ids in a fixed order and throws naming the first one absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class DialogCardBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final MaterialButton btn2;

  public final MaterialButton btn1;

  public final MaterialTextView headerText;

  public final MaterialTextView description;

  public final AppCompatImageView image;

  /**
   * Arguments are matched by position. The first button parameter becomes btn2 and the second
   * btn1; the first text parameter becomes description and the second headerText. Both pairs share
   * a type, so swapping them at a call site compiles silently and crosses the fields.
   */
  public DialogCardBinding(MaterialCardView rootView,
      MaterialButton btnNegative, MaterialButton btnPositive,
      MaterialTextView dialogMessage, MaterialTextView dialogTitle,
      AppCompatImageView iconDialog, MaterialCardView rootCardView) {
    this.rootView = rootView;
    this.btn2 = btnNegative;
    this.btn1 = btnPositive;
    this.description = dialogMessage;
    this.headerText = dialogTitle;
    this.image = iconDialog;
    this.card = rootCardView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Filled from the view found under R.id.card, which is its own lookup, separate from the root
   * passed as rootView.
   */
  public final MaterialCardView card;
  @NonNull
  public static DialogCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches once when requested.
    View root = inflater.inflate(R.layout.item_image_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // A failed check breaks past the return with id naming that view. With btn2, btn1 and
    // description present but header_text absent, the error names header_text.
    missingId: {
      id = R.id.btn2;
      MaterialButton btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn1;
      MaterialButton btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header_text;
      MaterialTextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // The order here must follow the constructor's positional mapping, btn2 before btn1 and
      // description before headerText; the root must be a MaterialCardView or the cast throws.
      return new DialogCardBinding((MaterialCardView) rootView, btn2, btn1, description, headerText,
          image, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
