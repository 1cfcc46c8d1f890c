/*
 * Maps the toolbar_actions layout, rooted at a ConstraintLayout, to a back button, a menu icon and
 * an action button, all three of which are stored. inflate builds the tree and hands it to bind,
 * which finds the three ids in order and throws a NullPointerException naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ToolbarActionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageView menuIcon;

  /**
   * Parameter order here (back, menu, action) differs from the field declaration order; bind
   * passes the views in parameter order.
   */
  public ToolbarActionsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageButton backButton,
      @NonNull final AppCompatImageView menuIcon,
      @NonNull final MaterialButton actionButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.menuIcon = menuIcon;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static ToolbarActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.toolbar_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarActionsBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.back_button;
      AppCompatImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      AppCompatImageView menuIcon = rootView.findViewById(id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all three views are found, so a missing view
      // is reported ahead of a wrong root type.
      return new ToolbarActionsBinding((ConstraintLayout) rootView, backButton, menuIcon,
          actionButton);
    }
    // id holds the last id tried, for example R.id.menu_icon when the back button exists but the
    // menu icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
