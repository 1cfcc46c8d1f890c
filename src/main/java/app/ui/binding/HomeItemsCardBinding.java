/*
 * Binds the home item card, whose root is a MaterialCardView holding a content layout, a title and
 * a thumbnail. inflate creates the tree, and bind looks the three views up by ID. It returns a
 * holder only when all of them exist; otherwise it throws a NullPointerException naming the first
 * missing ID. The private constructor means every instance comes from bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code home_items_card.xml}.
 */
public final class HomeItemsCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView thumbnailImage;

  private HomeItemsCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView title,
      @NonNull ImageView thumbnailImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.title = title;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the card root itself is returned and passed
    // to bind.
    View root = inflater.inflate(R.layout.home_items_card, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemsCardBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // Searched first, so a missing content layout is reported even if the title and thumbnail
      // are also absent.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = rootView.findViewById(id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a MaterialCardView, which getRoot then returns.
      return new HomeItemsCardBinding((MaterialCardView) rootView, contentLayout, title,
          thumbnailImage);
    }
    // id holds the ID of the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
