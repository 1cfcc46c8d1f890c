package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Only the root and actionFab are kept.
 */
public final class ActionFabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton actionFab;

  /**
   * actionFabRoot is accepted but not stored, so it cannot be reached from this binding.
   */
  public ActionFabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton actionFab, @NonNull MaterialCardView actionFabRoot) {
    this.rootView = rootView;
    this.actionFab = actionFab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
