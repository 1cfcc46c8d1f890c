package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Stores five child views and drops the background image, the content layout, the AppBarLayout and
 * the screen host.
 */
public final class ScreenToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageButton backButton;

  public final BottomNavigationView bottomNav;

  public final AppCompatImageView icon;

  public final MaterialToolbar toolbar;

  public final MaterialTextView title;

  public ScreenToolbarBinding(ConstraintLayout rootView, AppCompatImageView backgroundImage,
      AppCompatImageView icon,
      AppCompatImageButton btnBack,
      BottomNavigationView topRightActionIcon,
      ConstraintLayout contentLayout,
      AppBarLayout topRightAction,
      MaterialTextView topRightTitle, MaterialToolbar logo,
      FragmentContainerView screenHost) {
    this.rootView = rootView;
    this.icon = icon;
    this.backButton = btnBack;
    // Mapping is by position. topRightActionIcon becomes bottomNav, topRightTitle becomes title,
    // and logo becomes toolbar, so the names do not describe the views.
    this.bottomNav = topRightActionIcon;
    this.title = topRightTitle;
    this.toolbar = logo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
