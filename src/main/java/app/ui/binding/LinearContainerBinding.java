package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only view is its LinearLayoutCompat root.
 */
public final class LinearContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LinearContainerBinding(@NonNull final LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  /**
   * The root is the whole binding, so this is the single entry point to the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
