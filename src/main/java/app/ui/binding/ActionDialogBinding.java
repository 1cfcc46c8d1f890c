package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a dialog with a message and positive and negative buttons.
 */
public final class ActionDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  public ActionDialogBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout dialogView,
      @NonNull final TextView messageView,
      @NonNull final MaterialButton positiveButton,
      @NonNull final AppCompatImageView iconView,
      @NonNull final MaterialButton negativeButton) {
    // The dialog view and icon arguments are not stored. messageText holds the messageView
    // argument.
    this.rootView = rootView;
    this.messageText = messageView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
