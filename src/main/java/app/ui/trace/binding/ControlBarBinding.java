package app.ui.trace.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the control bar's root and three image buttons. fGameResult is accepted by the constructor
 * but never stored, so callers cannot reach it through this binding.
 */
public final class ControlBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton leftButton;

  @NonNull
  public final AppCompatImageButton middleButton;

  @NonNull
  public final AppCompatImageButton rightButton;

  /**
   * Parameter order puts fGameResult between leftButton and middleButton, so callers passing views
   * by position must match it exactly.
   */
  public ControlBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton leftButton, @NonNull FragmentContainerView fGameResult,
      @NonNull AppCompatImageButton middleButton, @NonNull AppCompatImageButton rightButton) {
    this.root = rootView;
    this.leftButton = leftButton;
    this.middleButton = middleButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
