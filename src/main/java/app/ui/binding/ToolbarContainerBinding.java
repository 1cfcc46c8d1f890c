package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Only rootView, toolbarTitle, fragmentContainerRoot and backButton are stored.
 */
public final class ToolbarContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ConstraintLayout fragmentContainerRoot;

  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * The toolbar, app bar, image, nav host and back text arguments are discarded, so they cannot be
   * reached from this binding.
   */
  public ToolbarContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView toolbarImage, @NonNull AppCompatTextView toolbarTitle,
      @NonNull ConstraintLayout fragmentContainerRoot, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout fragmentAppBar, @NonNull AppCompatImageButton backButton,
      @NonNull FragmentContainerView navHostFragment, @NonNull MaterialTextView backTextView) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
    this.fragmentContainerRoot = fragmentContainerRoot;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
