/*
 * View binding for the theme fragment layout, which holds one required RecyclerView under a
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrorix.zallenor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ThemeFragmentBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final RecyclerView themeRecyclerView;

    public ThemeFragmentBinding(ConstraintLayout root, RecyclerView themeList) {
        this.root = root;
        this.themeRecyclerView = themeList;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * This overload checks the single child itself instead of calling bind, and builds the
     * missing-view message the same way.
     */
    public static ThemeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        // Passing parent without attaching still lets the parent supply layout params; attaching
        // needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_theme, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        View view = root.findViewById(R.id.theme_recycler_view);

        if (view == null) {
            // The resource name of theme_recycler_view goes into the message when that view is
            // absent.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.theme_recycler_view)));
        }

        // Both casts throw ClassCastException if the root is not a ConstraintLayout or the child
        // is not a RecyclerView.
        return new ThemeFragmentBinding((ConstraintLayout) root, (RecyclerView) view);
    }
  @NonNull
  public static ThemeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form goes through the three-argument inflate with no parent, so no
    // container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeFragmentBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.theme_recycler_view;
      RecyclerView themeRecyclerView = rootView.findViewById(id);
      if (themeRecyclerView == null) {
        break missingId;
      }

      return new ThemeFragmentBinding((ConstraintLayout) rootView, themeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
