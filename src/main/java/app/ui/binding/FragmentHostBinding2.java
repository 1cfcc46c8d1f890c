package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * The nav host container is accepted but not kept. Only the root and the image are reachable.
 */
public final class FragmentHostBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView image;

  public FragmentHostBinding2(ConstraintLayout rootView, AppCompatImageView image,
      FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
