package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding around a single RecyclerView inside a ConstraintLayout root. It has no inflate or bind
 * helper, so callers must pass both views to the constructor.
 */
public final class RecyclerListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView list;

  public RecyclerListBinding(ConstraintLayout rootView, RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
