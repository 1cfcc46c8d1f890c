/*
 * Binds shimmer_placeholder, a ConstraintLayout root holding a content layout, a
 * ShimmerFrameLayout and an image, and stores all three plus the root. Both inflate overloads end
 * in bind, which looks up content, shimmer and image in that order. bind throws
 * NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ShimmerPlaceholderBinding implements ViewBinding {
    public final ConstraintLayout content;
    public final ShimmerFrameLayout shimmer;
    public final AppCompatImageView image;
    public final ConstraintLayout root;

    public ShimmerPlaceholderBinding(ConstraintLayout root, ConstraintLayout content, ShimmerFrameLayout shimmer, AppCompatImageView image) {
        this.root = root;
        this.content = content;
        this.shimmer = shimmer;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return root;
    }
  @NonNull
  public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the placeholder's own root, which bind casts to ConstraintLayout;
    // a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.shimmer_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ShimmerPlaceholderBinding((ConstraintLayout) rootView, content, shimmer, image);
    }
    // For example, if only image is missing, content and shimmer are found first and the message
    // ends in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
