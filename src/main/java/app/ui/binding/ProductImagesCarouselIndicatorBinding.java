/*
 * Wraps the root of layout_product_images_carousel_indicator without looking up any child view, so
 * the root is the only part this binding exposes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralrorix.zallenor.R;

import java.util.Objects;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProductImagesCarouselIndicatorBinding implements ViewBinding {
  public final View rootView;

  public ProductImagesCarouselIndicatorBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Builds the binding directly instead of going through bind; the result is the same, since bind
   * checks nothing.
   */
  public static ProductImagesCarouselIndicatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_images_carousel_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Fails fast with the message rootView if inflate ever returns null. bind has no such check
    // and wraps whatever view it is given.
    Objects.requireNonNull(root, "rootView");
    return new ProductImagesCarouselIndicatorBinding(root);
  }
  @NonNull
  public static ProductImagesCarouselIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImagesCarouselIndicatorBinding bind(@NonNull View rootView) {
    // Accepts any view without looking up children or checking its type.
    return new ProductImagesCarouselIndicatorBinding(rootView);
  }
}
