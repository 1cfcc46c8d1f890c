/*
 * Gives typed access to the views of the action_fab layout. inflate builds the view tree and
 * passes its root to bind. bind finds the extended button and the card by id, casts the root to
 * ConstraintLayout and passes all three to the constructor. The binding exposes the root and the
 * button. A missing view raises a NullPointerException naming its id, and a root of another class
 * raises a ClassCastException.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ActionFabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton actionButton;

  public ActionFabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton actionFab, @NonNull MaterialCardView actionFabRoot) {
    this.rootView = rootView;
    this.actionButton = actionFab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static ActionFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not the parent.
    // Attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.action_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionFabBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.action_button;
      // The generic result of findViewById is cast to the variable's type, so a view of another
      // class under this id raises ClassCastException rather than returning null.
      ExtendedFloatingActionButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_fab_root;
      MaterialCardView actionFabRoot = rootView.findViewById(id);
      if (actionFabRoot == null) {
        break missingId;
      }

      return new ActionFabBinding((ConstraintLayout) rootView, actionButton, actionFabRoot);
    }
    // This is reached only through a break, and id still holds the identifier that failed. For
    // example, if the button is found but action_fab_root is not, the message names
    // action_fab_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
