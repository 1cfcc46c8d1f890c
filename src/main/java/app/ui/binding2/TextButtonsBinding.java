/*
 * Wraps dialog_subscription_expiry_warning, a ConstraintLayout root with two AppCompatButtons and
 * two MaterialTextViews. Both inflate overloads create the tree and pass its root to bind. bind
 * checks four ids and calls the constructor, which keeps one text and both buttons in final
 * fields. Each holder points into one inflated tree.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class TextButtonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Arguments are matched by position, not by name: bind's close_btn lookup arrives as
     * btnNegative, btn_positive as btnPositive, title_text as description, and secondary_button as
     * no.
     */
    public TextButtonsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnNegative, @NonNull MaterialTextView btnPositive,
            @NonNull MaterialTextView description,
            @NonNull AppCompatButton no) {
        this.rootView = rootView;
        this.closeBtn = btnNegative;
        this.titleText = description;
        this.secondaryButton = no;
    }


    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * An AppCompatButton from close_btn, filled through the btnNegative parameter.
     */
    @NonNull
    public final AppCompatButton closeBtn;

    /**
     * The MaterialTextView from title_text, filled through the description parameter.
     */
    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final AppCompatButton secondaryButton;
  @NonNull
  public static TextButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only sets layout parameters; attachToParent true adds it,
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_subscription_expiry_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextButtonsBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Four ids in order; the first missing one ends the block.
    missingId: {
      id = R.id.close_btn;
      AppCompatButton closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      // btn_positive must be a MaterialTextView, not a button class, or this assignment throws
      // ClassCastException.
      id = R.id.btn_positive;
      MaterialTextView btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      AppCompatButton secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; the arguments follow the constructor's parameter
      // order.
      return new TextButtonsBinding((ConstraintLayout) rootView, closeBtn, btnPositive, titleText,
          secondaryButton);
    }
    // For a missing secondary_button, the message ends in package:id/secondary_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
