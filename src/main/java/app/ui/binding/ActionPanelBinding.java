package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds view references for the action panel. The limit-reached button and the extra text are
 * accepted but not kept, so they cannot be reached through this binding.
 */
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
}
