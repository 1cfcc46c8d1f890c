/*
 * Wraps layout_user_prompt_bullet_item, a ConstraintLayout root with a bullet text and an icon.
 * Both inflate overloads create the tree and pass its root to bind. bind requires both ids before
 * it calls the constructor, which keeps the bullet text in a final field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class TextOnlyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind passes bullet_point as textView, which is stored as bulletPoint, and icon_image as
     * iconImage.
     */
    public TextOnlyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView textView,
            @NonNull AppCompatImageView iconImage) {
        this.rootView = rootView;
        this.bulletPoint = textView;
    }


    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final AppCompatTextView bulletPoint;
  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout parameters; addView follows only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_prompt_bullet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextOnlyBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // bullet_point is checked before icon_image, so a layout missing both reports bullet_point.
    missingId: {
      id = R.id.bullet_point;
      AppCompatTextView bulletPoint = rootView.findViewById(id);
      if (bulletPoint == null) {
        break missingId;
      }

      // icon_image must be present as an AppCompatImageView or bind throws.
      id = R.id.icon_image;
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new TextOnlyBinding((ConstraintLayout) rootView, bulletPoint, iconImage);
    }
    // If only icon_image is missing, the message ends in package:id/icon_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
