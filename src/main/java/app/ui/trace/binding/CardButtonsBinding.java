/*
 * Wraps the inflated layout_download_consent card and gives typed access to its allow_btn and
 * deny_btn buttons and its download_message_tv text. Either inflate method inflates the layout
 * detached, adds it to a parent only when asked, and passes the root to bind. bind checks each
 * required id and then builds the binding. Callers reach the views through the public fields and
 * the card through getRoot.
 */
package app.ui.trace.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class  CardButtonsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final MaterialTextView titleText;

  public CardButtonsBinding(@NonNull MaterialCardView rootView,
                             @NonNull AppCompatButton firstButton,
                             @NonNull AppCompatButton secondButton,
                             @NonNull ConstraintLayout container,
                             @NonNull MaterialTextView titleText,
      @NonNull ImageView back) {
    this.root = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
  @NonNull
  public static CardButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here stops the inflater from attaching, so the root is added at most once,
    // below; the one-argument overload passes a null parent and false, so nothing is added.
    View root = inflater.inflate(R.layout.layout_download_consent, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardButtonsBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so the throw sees id
    // still holding the id just tried; with allow_btn found and deny_btn absent, the message names
    // deny_btn.
    missingId: {
      id = R.id.allow_btn;
      AppCompatButton firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.deny_btn;
      AppCompatButton secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.download_consent_root;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.download_message_tv;
      MaterialTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.kutu_jump_dancing_iv;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a MaterialCardView; any other root class throws
      // ClassCastException here.
      return new CardButtonsBinding((MaterialCardView) rootView, firstButton, secondButton,
          container, titleText, back);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
