/*
 * Holds typed references to the button and text view of the button_text layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, and bind is the only path shown that
 * reaches the constructor. bind looks up each required id under the root and builds the binding
 * only when all are found, so a caller never gets a half-filled binding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ButtonTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnClick;

    @NonNull
    public final MaterialTextView tvText;

    /**
     * Stores the views exactly as given, with no checks, so the non-null promise rests on bind or
     * on any direct caller.
     */
    public ButtonTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnClick,
            @NonNull MaterialTextView tvText) {
        this.rootView = rootView;
        this.btnClick = btnClick;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static ButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but parent is still passed so the root gets
    // layout parameters suited to it. The attach is done by hand just below, which means
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.button_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTextBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // If btn_click is found but tv_text is not, id still holds R.id.tv_text when the block is
    // left, so the message names tv_text.
    missingId: {
      id = R.id.btn_click;
      MaterialButton btnClick = rootView.findViewById(id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.tv_text;
      MaterialTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new ButtonTextBinding((ConstraintLayout) rootView, btnClick, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
