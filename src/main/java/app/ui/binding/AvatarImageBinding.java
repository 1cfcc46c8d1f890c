/*
 * Binds the avatar_image layout, a ConstraintLayout root with one required image view. inflate
 * builds the tree and hands its root to bind, which looks up tab_bottom_selected_item_icon. bind
 * either returns a binding holding that view or throws a NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class AvatarImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The single child kept. bind never returns a binding without it.
     */
    public final AppCompatImageView tabBottomSelectedItemIcon;

    public AvatarImageBinding(ConstraintLayout rootView, AppCompatImageView tabBottomSelectedItemIcon) {
        this.rootView = rootView;
        this.tabBottomSelectedItemIcon = tabBottomSelectedItemIcon;
    }

    @Override
    public View getRoot() { return rootView; }
  @NonNull
  public static AvatarImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.avatar_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarImageBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.tab_bottom_selected_item_icon;
      AppCompatImageView tabBottomSelectedItemIcon = rootView.findViewById(id);
      if (tabBottomSelectedItemIcon == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only once the icon has been found, so a missing icon
      // is reported first.
      return new AvatarImageBinding((ConstraintLayout) rootView, tabBottomSelectedItemIcon);
    }
    // Only reached through the break, so id is the icon's id, and the message ends with its entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
