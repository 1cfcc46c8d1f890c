/*
 * Wraps a MaterialCardView from item_favorite and exposes its one thumbnail image. Unlike the
 * other holders, the three-argument inflate does its own lookup of thumbnail_image instead of
 * calling bind, while bind repeats the same check for views inflated elsewhere. Both paths end in
 * the same constructor and the same exception on a missing view. The one-argument inflate
 * delegates with a null parent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrorix.zallenor.R;

public final class FavoriteItemBinding implements ViewBinding {
  /**
   * The card root that getRoot hands out, typed as MaterialCardView so callers can use card
   * properties without a cast.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  public FavoriteItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView thumbnailImage) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout parameters; addView attaches it
    // after that when attachToParent is true.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The same single-id check as bind, repeated inline, so a change to the required ids has to be
    // made in both methods.
    missingId: {
      id = R.id.thumbnail_image;
      AppCompatImageView thumbnailImage = root.findViewById(id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after the thumbnail is found, so a wrong root
      // type shows as ClassCastException, not as the missing-view message.
      return new FavoriteItemBinding((MaterialCardView) root, thumbnailImage);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false, so the addView branch is skipped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteItemBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.thumbnail_image;
      AppCompatImageView thumbnailImage = rootView.findViewById(id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // Builds the same holder as the inflate path, from a tree inflated elsewhere, for example
      // one in a list item view.
      return new FavoriteItemBinding((MaterialCardView) rootView, thumbnailImage);
    }
    // Only thumbnail_image can fail here, so the message always names package:id/thumbnail_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
