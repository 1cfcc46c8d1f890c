/*
 * Binds the layout_generic_game_item layout, a MaterialCardView root with a Lottie animation, a
 * text view and a frame, to typed fields. bind finds thumbnail_image, title and title_card in that
 * order and passes them positionally to the constructor. The constructor stores them under the
 * field names that match those ids. The inflate overloads inflate the layout and delegate to bind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class CardProgressBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    /**
     * Typed as LottieAnimationView, so the thumbnail_image id in the layout must belong to a
     * Lottie view or the lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final LottieAnimationView thumbnailImage;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final FrameLayout titleCard;

    /**
     * The parameter names differ from the fields: lavProgress becomes thumbnailImage, tvText
     * becomes title, and flImage becomes titleCard. bind supplies them in exactly that order.
     */
    public CardProgressBinding(@NonNull MaterialCardView rootView,
            @NonNull LottieAnimationView lavProgress,
            @NonNull MaterialTextView tvText,
            @NonNull FrameLayout flImage) {
        this.rootView = rootView;
        this.thumbnailImage = lavProgress;
        this.title = tvText;
        this.titleCard = flImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static CardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to compute the root's layout parameters here. The addView below runs only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_generic_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardProgressBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.thumbnail_image;
      LottieAnimationView thumbnailImage = rootView.findViewById(id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The last required view; if only title_card is absent, id is R.id.title_card at the break
      // and the message names it.
      id = R.id.title_card;
      FrameLayout titleCard = rootView.findViewById(id);
      if (titleCard == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to succeed.
      return new CardProgressBinding((MaterialCardView) rootView, thumbnailImage, title, titleCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
