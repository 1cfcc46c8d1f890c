/*
 * Binds the home2 screen layout. inflate creates the tree from the layout resource, and bind looks
 * up eight views by ID in a fixed order, failing on the first one that is absent. The resulting
 * object exposes the root, back button, toolbar, bottom navigation view and title as public final
 * fields. The constructor is public and does no checking, so instances built directly skip every
 * lookup.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Keeps only some of the constructor's views. The icon, content layout, nav host fragment and
 * AppBarLayout are discarded.
 */
public final class Home2Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageButton btnBack;

  public final MaterialToolbar toolbar;

  /**
   * Public with no checks, so an instance built directly may hold views that no lookup ever
   * verified.
   */
  public Home2Binding(ConstraintLayout rootView, AppCompatImageView icon,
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

  /**
   * Declared after the constructor but still assigned there. It holds the BottomNavigationView
   * found under R.id.bottom_nav_view, not the view found under R.id.bottom_nav.
   */
  public final BottomNavigationView bottomNav;

  /**
   * Holds the view found under R.id.title, received as topRightTitle.
   */
  public final MaterialTextView title;

  @NonNull
  public static Home2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Home2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ConstraintLayout root that bind casts; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.home2, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Home2Binding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      // findViewById returns its generic type by cast, so this ID must map to an AppBarLayout. Any
      // other view type here throws ClassCastException instead of breaking out.
      id = R.id.bottom_nav;
      AppBarLayout bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The BottomNavigationView lives under bottom_nav_view, a different ID from bottom_nav
      // above.
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = rootView.findViewById(id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All eight lookups must have succeeded, including the four views the constructor does not
      // keep, so a layout without the icon cannot bind.
      return new Home2Binding((ConstraintLayout) rootView, icon, layoutContent, navHostFragment,
          bottomNav, btnBack, toolbar, bottomNavView, title);
    }
    // id names the first missing view. For example, if only the toolbar is absent, id is
    // R.id.toolbar and bottom_nav_view and title were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
