/*
 * Binds the PrivoZa layout by looking up nine children under the root and passing them, with the
 * root, to a positional constructor that keeps five. inflate builds the tree from
 * activity_privo_za and hands the root to bind. bind requires every one of the nine views,
 * including those the constructor then discards, and throws naming the first one missing. The
 * constructor's parameter names differ from the views bind passes in, so argument order is what
 * decides which field gets which view.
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
 * Stores five child views and drops the background image, the content layout, the AppBarLayout and
 * the screen host.
 */
public final class ActivityPrivoZaBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other bindings, this field and the view fields are public and
   * carry no NonNull annotation, though bind only ever fills them with found views.
   */
  public final ConstraintLayout rootView;

  public final AppCompatImageButton parentMenuCloseBtn;

  public final BottomNavigationView parentMenuTabLayout;

  public final AppCompatImageView overflowMenuButton;

  public final MaterialToolbar privoZaToolbar;

  public final MaterialTextView privoZaTitle;

  /**
   * Parameter order matches bind's call. Position two receives the background image, and positions
   * six, seven and ten receive the content layout, the app bar and the fragment container; none of
   * these is stored.
   */
  public ActivityPrivoZaBinding(ConstraintLayout rootView, AppCompatImageView backgroundImage,
      AppCompatImageView icon,
      AppCompatImageButton btnBack,
      BottomNavigationView topRightActionIcon,
      ConstraintLayout contentLayout,
      AppBarLayout topRightAction,
      MaterialTextView topRightTitle, MaterialToolbar logo,
      FragmentContainerView screenHost) {
    this.rootView = rootView;
    // icon receives the view bind found under overflow_menu_button, and btnBack receives the one
    // under parent_menu_close_btn.
    this.overflowMenuButton = icon;
    this.parentMenuCloseBtn = btnBack;
    // Mapping is by position. topRightActionIcon becomes bottomNav, topRightTitle becomes title,
    // and logo becomes toolbar, so the names do not describe the views.
    this.parentMenuTabLayout = topRightActionIcon;
    this.privoZaTitle = topRightTitle;
    this.privoZaToolbar = logo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ActivityPrivoZaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivoZaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    // The inflater itself never attaches, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_privo_za, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivoZaBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.background_image;
      // The background image is required here even though the constructor discards it. A layout
      // without it fails at this first lookup and never binds the views that are kept.
      AppCompatImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.overflow_menu_button;
      AppCompatImageView overflowMenuButton = rootView.findViewById(id);
      if (overflowMenuButton == null) {
        break missingId;
      }

      id = R.id.parent_menu_close_btn;
      AppCompatImageButton parentMenuCloseBtn = rootView.findViewById(id);
      if (parentMenuCloseBtn == null) {
        break missingId;
      }

      id = R.id.parent_menu_tab_layout;
      BottomNavigationView parentMenuTabLayout = rootView.findViewById(id);
      if (parentMenuTabLayout == null) {
        break missingId;
      }

      // content_layout and top_right_action are also required, and also discarded by the
      // constructor.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.top_right_action;
      AppBarLayout topRightAction = rootView.findViewById(id);
      if (topRightAction == null) {
        break missingId;
      }

      id = R.id.privo_za_title;
      MaterialTextView privoZaTitle = rootView.findViewById(id);
      if (privoZaTitle == null) {
        break missingId;
      }

      id = R.id.privo_za_toolbar;
      MaterialToolbar privoZaToolbar = rootView.findViewById(id);
      if (privoZaToolbar == null) {
        break missingId;
      }

      // The container bind requires is the one under parents_profile_fragment_container. It is
      // passed as screenHost and not stored.
      id = R.id.parents_profile_fragment_container;
      FragmentContainerView screenHost = rootView.findViewById(id);
      if (screenHost == null) {
        break missingId;
      }

      // The order here must stay aligned with the constructor's parameters. Swapping two views of
      // the same type, such as the two ConstraintLayouts, would compile and silently misbind.
      return new ActivityPrivoZaBinding((ConstraintLayout) rootView, backgroundImage,
          overflowMenuButton, parentMenuCloseBtn, parentMenuTabLayout, contentLayout, topRightAction,
          privoZaTitle, privoZaToolbar, screenHost);
    }
    // id holds the first missing ID, which may belong to a view the binding never exposes, such as
    // content_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
