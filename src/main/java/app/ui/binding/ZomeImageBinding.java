package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrorix.core.ui.CustomZomeImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one layout. The constructor takes the custom image before the plain image
 * view, which is the reverse of the field order, so callers must pass them by position with care.
 */
public final class ZomeImageBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final AppCompatImageView imageView;
  @NonNull public final CustomZomeImageView zomeImage;

  public ZomeImageBinding(@NonNull ConstraintLayout root, @NonNull CustomZomeImageView zomeImage,
      @NonNull AppCompatImageView imageView) {
    this.root = root;
    this.imageView = imageView;
    this.zomeImage = zomeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is the ConstraintLayout passed in, returned as a plain View.
    return root;
  }
}
