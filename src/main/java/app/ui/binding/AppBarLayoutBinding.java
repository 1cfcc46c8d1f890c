package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for an app bar layout. Only the root and back button are exposed.
 */
public final class AppBarLayoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  public AppBarLayoutBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout appBarLayout,
      @NonNull final AppCompatImageView collapsedImage,
      @NonNull final AppCompatImageButton backButton,
      @NonNull final MaterialToolbar toolbar) {
    // The app bar, collapsed image and toolbar arguments are accepted but not stored as fields.
    this.rootView = rootView;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
