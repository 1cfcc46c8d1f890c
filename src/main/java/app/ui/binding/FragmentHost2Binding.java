/*
 * Binds the fragment_host2 layout. inflate builds the tree and passes its root to bind, which
 * requires both an image and a nav host container before calling the constructor. A layout missing
 * the container therefore fails to bind even though only the image is exposed afterwards.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * The nav host container is accepted but not kept. Only the root and the image are reachable.
 */
public final class FragmentHost2Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView image;

  /**
   * Public and unchecked, so code can build an instance directly. In that case no ID lookup or
   * type check has run, and the arguments are stored as given.
   */
  public FragmentHost2Binding(ConstraintLayout rootView, AppCompatImageView image,
      FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static FragmentHost2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params
    // while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_host2, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHost2Binding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // This check makes the container mandatory: a layout without it throws here, although the
      // constructor does not keep it.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new FragmentHost2Binding((ConstraintLayout) rootView, image, navHostFragment);
    }
    // Reached only through a break, so id holds the first missing view's ID. With no image, the
    // container is never looked up and the message names the image's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
