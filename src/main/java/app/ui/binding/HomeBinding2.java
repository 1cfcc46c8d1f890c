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
 * Keeps only some of the constructor's views. The icon, content layout, nav host fragment and
 * AppBarLayout are discarded.
 */
public final class HomeBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageButton btnBack;

  public final MaterialToolbar toolbar;

  public HomeBinding2(ConstraintLayout rootView, AppCompatImageView icon,
      ConstraintLayout layoutContent,
      FragmentContainerView navHostFragment,
      AppBarLayout bottomNav, AppCompatImageButton btnBack,
      MaterialToolbar topRight,
      BottomNavigationView topRightAction,
      MaterialTextView topRightTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    // Parameters are mapped by position, not by name. topRight becomes toolbar, topRightAction
    // becomes bottomNav, and topRightTitle becomes title.
    this.toolbar = topRight;
    this.bottomNav = topRightAction;
    this.title = topRightTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public final BottomNavigationView bottomNav;

  public final MaterialTextView title;

}
