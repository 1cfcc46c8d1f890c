/*
 * Exposes the outer card view and the media image of the layout_generic_shop_product_detail_card
 * layout, rooted at a ConstraintLayout. bind also requires a title text and an inner card, in that
 * lookup order, and throws a NullPointerException naming the first one missing. Both inflate
 * overloads end in bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class MediaCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView mediaImage;

  /**
   * titleText and innerCard are checked for presence by bind but not stored, so callers have no
   * field for the title.
   */
  public MediaCardBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatImageView mediaImage,
      @NonNull final MaterialCardView innerCard,
      @NonNull final MaterialCardView cardView) {
    this.rootView = rootView;
    this.mediaImage = mediaImage;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static MediaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because the next step calls addView on it.
    View root = inflater.inflate(R.layout.layout_generic_shop_product_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaCardBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.media_image;
      AppCompatImageView mediaImage = rootView.findViewById(id);
      if (mediaImage == null) {
        break missingId;
      }

      // inner_card and card_view are both MaterialCardViews and are told apart only by id. The two
      // lookups must keep their ids, and the constructor call must keep innerCard before cardView.
      id = R.id.inner_card;
      MaterialCardView innerCard = rootView.findViewById(id);
      if (innerCard == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      return new MediaCardBinding((ConstraintLayout) rootView, titleText, mediaImage, innerCard,
          cardView);
    }
    // Reached only by break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
