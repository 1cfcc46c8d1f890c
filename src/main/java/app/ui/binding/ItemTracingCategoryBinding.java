/*
 * Gives typed access to the views of the item_tracing_category layout, whose root must be a
 * MaterialCardView. Both inflate overloads build the view tree and pass its root to bind, which
 * can also be called on a tree inflated elsewhere. bind finds seven descendant views by id and
 * hands them, with the root, to the private constructor. An instance only holds these references,
 * so it belongs to the one tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code item_tracing_category.xml}.
 */
public final class ItemTracingCategoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * MaterialCardView so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final CardView titleCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout tracingCategoryDownloadLayout;

  @NonNull
  public final ImageView tracingDownloadIconIv;

  @NonNull
  public final ProgressBar tracingDownloadProgress;

  @NonNull
  public final ImageView lockedView;

  /**
   * Private, so every instance comes from bind, and each argument has already been found and
   * checked non-null there.
   */
  private ItemTracingCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView thumbnailImage, @NonNull CardView titleCard, @NonNull TextView title,
      @NonNull FrameLayout tracingCategoryDownloadLayout, @NonNull ImageView tracingDownloadIconIv,
      @NonNull ProgressBar tracingDownloadProgress, @NonNull ImageView lockedView) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
    this.titleCard = titleCard;
    this.title = title;
    this.tracingCategoryDownloadLayout = tracingCategoryDownloadLayout;
    this.tracingDownloadIconIv = tracingDownloadIconIv;
    this.tracingDownloadProgress = tracingDownloadProgress;
    this.lockedView = lockedView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTracingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTracingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout parameters, while the false
    // flag keeps the root detached. Attaching is then done by hand, and only when asked. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_tracing_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTracingCategoryBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. If a view with this id exists but is
      // not an ImageView, the assignment throws ClassCastException before the missing-view message
      // can be reached.
      id = R.id.thumbnail_image;
      ImageView thumbnailImage = rootView.findViewById(id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.title_card;
      CardView titleCard = rootView.findViewById(id);
      if (titleCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tracing_category_download_layout;
      FrameLayout tracingCategoryDownloadLayout = rootView.findViewById(id);
      if (tracingCategoryDownloadLayout == null) {
        break missingId;
      }

      id = R.id.tracing_download_icon_iv;
      ImageView tracingDownloadIconIv = rootView.findViewById(id);
      if (tracingDownloadIconIv == null) {
        break missingId;
      }

      id = R.id.tracing_download_progress;
      ProgressBar tracingDownloadProgress = rootView.findViewById(id);
      if (tracingDownloadProgress == null) {
        break missingId;
      }

      id = R.id.locked_view;
      ImageView lockedView = rootView.findViewById(id);
      if (lockedView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MaterialCardView; any other root type throws
      // ClassCastException here, after all seven lookups have passed.
      return new ItemTracingCategoryBinding((MaterialCardView) rootView, thumbnailImage, titleCard,
          title, tracingCategoryDownloadLayout, tracingDownloadIconIv, tracingDownloadProgress,
          lockedView);
    }
    // Reached only through a break, so id still holds the first id not found. For example, if
    // title and locked_view are both absent, the message names title, because it is checked
    // earlier. getResourceName turns the integer into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
