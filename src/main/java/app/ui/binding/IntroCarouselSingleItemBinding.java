/*
 * Binds one intro carousel page: a FrameLayout root holding a single image. inflate creates the
 * tree from the layout, and bind checks that the image exists before wrapping both views in the
 * holder. A missing image ends in a NullPointerException naming its ID.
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
 * Binding for {@code intro_carousel_single_item.xml}.
 */
public final class IntroCarouselSingleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImage;

  private IntroCarouselSingleItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroCarouselSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroCarouselSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the FrameLayout root itself.
    View root = inflater.inflate(R.layout.intro_carousel_single_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroCarouselSingleItemBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // With only one view, the labelled block has a single exit, yet the same break pattern carries
    // the missing ID to the message.
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new IntroCarouselSingleItemBinding((FrameLayout) rootView, itemImage);
    }
    // id can only be R.id.item_image here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
