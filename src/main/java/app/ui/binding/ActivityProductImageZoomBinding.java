/*
 * Wraps the product image zoom layout, whose root is a FrameLayout, and exposes the image and its
 * close button. Both inflate overloads end in bind, which checks the image first and then the
 * button, and fails on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code activity_product_image_zoom.xml}: a product image shown full screen.
 */
public final class ActivityProductImageZoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView zoomImage;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Private, so bind is the only caller, and both views are found before construction.
   */
  private ActivityProductImageZoomBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView zoomImage, @NonNull ImageView closeBtn) {
    this.rootView = rootView;
    this.zoomImage = zoomImage;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. When attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_product_image_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductImageZoomBinding bind(@NonNull View rootView) {
    // Holds the ID being tried, so the exception after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.zoom_image;
      ImageView zoomImage = rootView.findViewById(id);
      if (zoomImage == null) {
        break missingId;
      }

      // close_btn is searched only after zoom_image has been found. With both absent, the message
      // names only zoom_image.
      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout, not the ConstraintLayout used by the other screens, or the
      // cast throws ClassCastException.
      return new ActivityProductImageZoomBinding((FrameLayout) rootView, zoomImage, closeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
