/*
 * Inflates or wraps the action panel layout and exposes its child views as final fields, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, which checks
 * that six required child ids exist under the root. If one is absent it throws, naming the first
 * one not found. The one-argument overload passes a null parent and never attaches. The object
 * holds no state beyond the view references, and getRoot returns the same ConstraintLayout that
 * bind received.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ActionPanelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageButton closePannel;

  public ActionPanelBinding(ConstraintLayout rootView,
      MaterialButton btnLimitReached, AppCompatImageButton closePannel,
      AppCompatTextView extraText, AppCompatImageView icon,
      AppCompatTextView message, MaterialButton resetButton) {
    this.rootView = rootView;
    this.closePannel = closePannel;
    this.icon = icon;
    this.message = message;
    this.resetButton = resetButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public final AppCompatImageView icon;

  public final AppCompatTextView message;

  public final MaterialButton resetButton;
  @NonNull
  public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still handing over the parent lets the inflater build layout params from
    // the parent without attaching. Attachment, if asked for, happens once on the next line, so
    // the view is never added twice.
    View root = inflater.inflate(R.layout.action_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPanelBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Each failed check breaks out of this labelled block past the return, leaving id set to the
    // lookup that failed. For example, if the limit button and close button are found but the
    // extra text is not, the message names the extra_text resource.
    missingId: {
      id = R.id.btn_limit_reached;
      MaterialButton btnLimitReached = rootView.findViewById(id);
      if (btnLimitReached == null) {
        break missingId;
      }

      id = R.id.close_pannel;
      AppCompatImageButton closePannel = rootView.findViewById(id);
      if (closePannel == null) {
        break missingId;
      }

      id = R.id.extra_text;
      AppCompatTextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.reset_button;
      MaterialButton resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActionPanelBinding((ConstraintLayout) rootView, btnLimitReached, closePannel,
          extraText, icon, message, resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
