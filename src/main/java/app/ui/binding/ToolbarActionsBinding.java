package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a toolbar row with back, menu and action controls.
 */
public final class ToolbarActionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageView menuIcon;

  public ToolbarActionsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageButton backButton,
      @NonNull final AppCompatImageView menuIcon,
      @NonNull final MaterialButton actionButton) {
    // Every child argument is stored, so all three controls are reachable from this binding.
    this.rootView = rootView;
    this.backButton = backButton;
    this.menuIcon = menuIcon;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
