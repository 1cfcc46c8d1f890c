/*
 * Binds toolbar_fragment, whose root is a ConstraintLayout. bind requires the back button, a
 * fragment container, the app bar, a title text and the toolbar, and throws a NullPointerException
 * naming the first missing id. The constructor stores only the back button.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ToolbarFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Slot btnCart, filled from back_button.
     */
    public final AppCompatImageButton backButton;

    /**
     * navHostFragment, storeAppbarLayout, storeTitleTextView and toolbar are accepted but not
     * stored, so they are only reachable by searching getRoot.
     */
    public ToolbarFragmentBinding(ConstraintLayout rootView, AppCompatImageButton btnCart,
            FragmentContainerView navHostFragment, AppBarLayout storeAppbarLayout,
            MaterialTextView storeTitleTextView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.backButton = btnCart;
    }

    /**
     * Returns ConstraintLayout, so callers get the typed root without casting.
     */
    @Override
    public ConstraintLayout getRoot() { return rootView; }
  @NonNull
  public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_fragment, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFragmentBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.back_button;
      AppCompatImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // The FragmentContainerView is found under shipping_container and the title under
      // shop_shipping_detail_title; the ids do not follow the variable names.
      id = R.id.shipping_container;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.store_appbar_layout;
      AppBarLayout storeAppbarLayout = rootView.findViewById(id);
      if (storeAppbarLayout == null) {
        break missingId;
      }

      id = R.id.shop_shipping_detail_title;
      MaterialTextView storeTitleTextView = rootView.findViewById(id);
      if (storeTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast happens only after all five lookups pass.
      return new ToolbarFragmentBinding((ConstraintLayout) rootView, backButton, navHostFragment,
          storeAppbarLayout, storeTitleTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
