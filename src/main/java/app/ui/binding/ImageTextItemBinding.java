/*
 * View binding for the referral reward step layout. bind requires an icon view and a name text
 * under a ConstraintLayout root and keeps both. It throws with the resource name of whichever one
 * is missing first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ImageTextItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView iconView;
    public final TextView nameText;

    public ImageTextItemBinding(ConstraintLayout root, ImageView iconView, TextView nameText) {
        this.root = root;
        this.iconView = iconView;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return root;
    }
  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here even when not attaching; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_generic_referral_reward_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextItemBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // icon_view is checked before name_text, so when both are absent the message names
      // icon_view.
      id = R.id.icon_view;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ImageTextItemBinding((ConstraintLayout) rootView, iconView, nameText);
    }
    // The message uses the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
