package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * rootView and mCard come from separate parameters. Whether they refer to the same card depends on
 * what the caller passes.
 */
public final class DialogCardBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final MaterialButton btnNegative;

  public final MaterialButton btnPositive;

  public final MaterialTextView title;

  public final MaterialTextView mMessage;

  public final AppCompatImageView logo;

  public DialogCardBinding(MaterialCardView rootView,
      MaterialButton btnNegative, MaterialButton btnPositive,
      MaterialTextView dialogMessage, MaterialTextView dialogTitle,
      AppCompatImageView iconDialog, MaterialCardView rootCardView) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    // dialogMessage is stored as mMessage, dialogTitle as title, and iconDialog as logo.
    this.mMessage = dialogMessage;
    this.title = dialogTitle;
    this.logo = iconDialog;
    this.mCard = rootCardView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public final MaterialCardView mCard;
}
