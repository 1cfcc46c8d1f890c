/*
 * Binds the toolbar_container layout: a ConstraintLayout root with an image, a title, an app bar,
 * a toolbar, a back button, a back label and a navigation host container. inflate creates the tree
 * and calls bind, which requires all eight ids to resolve before it casts the root and constructs
 * the binding. The binding exposes the title, the inner fragment container root and the back
 * button besides the root.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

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
   * Arguments are positional. rootView and fragmentContainerRoot share the ConstraintLayout type,
   * so putting one in the other's slot would compile but bind the wrong container.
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
  @NonNull
  public static ToolbarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent with attachToParent false, so the parent is never
    // touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's ConstraintLayout root, which
    // bind casts.
    View root = inflater.inflate(R.layout.toolbar_container, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarContainerBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // The eight ids are checked in this order. If both toolbar and back_button are missing, the
    // error names toolbar, the earlier of the two.
    missingId: {
      id = R.id.toolbar_image;
      // The generic findViewById result is cast to the variable's type, so a view of another class
      // under an id raises ClassCastException rather than a null.
      AppCompatImageView toolbarImage = rootView.findViewById(id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.fragment_container_root;
      ConstraintLayout fragmentContainerRoot = rootView.findViewById(id);
      if (fragmentContainerRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fragment_app_bar;
      AppBarLayout fragmentAppBar = rootView.findViewById(id);
      if (fragmentAppBar == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      // The navigation host is looked up only as a FragmentContainerView; binding does not create
      // or inspect any fragment in it.
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.back_text_view;
      MaterialTextView backTextView = rootView.findViewById(id);
      if (backTextView == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups, so a missing view is reported before a wrong
      // root class.
      return new ToolbarContainerBinding((ConstraintLayout) rootView, toolbarImage, toolbarTitle,
          fragmentContainerRoot, toolbar, fragmentAppBar, backButton, navHostFragment, backTextView);
    }
    // For example, if back_text_view is the only missing view, the first seven checks pass, id
    // ends as that identifier, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
