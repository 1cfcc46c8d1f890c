/*
 * Binds the zome_image layout, exposing a CustomZomeImageView and an AppCompatImageView under a
 * ConstraintLayout root. inflate routes through bind, which requires both ids and throws with the
 * resource name of the first one missing.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrorix.core.ui.CustomZomeImageView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ZomeImageBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final AppCompatImageView imageView;
  @NonNull public final CustomZomeImageView zomeImage;

  /**
   * Arguments come zomeImage first, then imageView, which is the reverse of the field
   * declarations. The two differ in type, so a swap does not compile.
   */
  public ZomeImageBinding(@NonNull ConstraintLayout root, @NonNull CustomZomeImageView zomeImage,
      @NonNull AppCompatImageView imageView) {
    this.root = root;
    this.imageView = imageView;
    this.zomeImage = zomeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
  @NonNull
  public static ZomeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZomeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view stays the ConstraintLayout root that bind
    // casts.
    View root = inflater.inflate(R.layout.zome_image, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZomeImageBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.zome_image;
      // The checked cast on this assignment means the view under zome_image must be a
      // CustomZomeImageView, or bind throws ClassCastException.
      CustomZomeImageView zomeImage = rootView.findViewById(id);
      if (zomeImage == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Both views are known to be non-null here, so the binding's fields are never null.
      return new ZomeImageBinding((ConstraintLayout) rootView, zomeImage, imageView);
    }
    // A missing image_view gives a name ending in id/image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
