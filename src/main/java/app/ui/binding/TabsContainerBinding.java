/*
 * Binds tabs_container and exposes only its ConstraintLayout root. bind still requires a
 * FragmentContainerView under shop_fragment_container and a TabLayout under tab_titles, checked in
 * that order. Inflation therefore fails with NullPointerException when either is absent, even
 * though neither view is kept.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class TabsContainerBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * contentFragment and tabTitles are accepted but not stored, so callers that need them must
     * find them under the root themselves.
     */
    public TabsContainerBinding(ConstraintLayout root, FragmentContainerView contentFragment, TabLayout tabTitles) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
  @NonNull
  public static TabsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind; a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.tabs_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsContainerBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.shop_fragment_container;
      FragmentContainerView contentFragment = rootView.findViewById(id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.tab_titles;
      TabLayout tabTitles = rootView.findViewById(id);
      if (tabTitles == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new TabsContainerBinding((ConstraintLayout) rootView, contentFragment, tabTitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout with shop_fragment_container but no tab_titles yields a message ending
    // in id/tab_titles.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
