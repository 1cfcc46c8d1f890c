/*
 * Binds the lottie_message layout, rooted in a MaterialCardView, and exposes a RelativeLayout, a
 * Lottie animation view, a text view and a FrameLayout. inflate creates the tree and calls bind.
 * bind looks up four ids, casts the root and constructs the binding, or throws a
 * NullPointerException naming the first id that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class LottieMessageBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout titleCard;

  @NonNull
  public final LottieAnimationView thumbnailImage;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final FrameLayout lockedView;

  /**
   * Parameter names differ from the ids they receive: container is title_card, lottie is
   * thumbnail_image, textMessage is title and loadingAnimation is locked_view.
   */
  public LottieMessageBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout container, @NonNull LottieAnimationView lottie,
      @NonNull MaterialTextView textMessage, @NonNull FrameLayout loadingAnimation) {
    this.rootView = rootView;
    this.titleCard = container;
    this.thumbnailImage = lottie;
    this.title = textMessage;
    this.lockedView = loadingAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static LottieMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent with attachToParent false, so the parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own MaterialCardView root. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.lottie_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieMessageBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.title_card;
      RelativeLayout titleCard = rootView.findViewById(id);
      if (titleCard == null) {
        break missingId;
      }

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

      id = R.id.locked_view;
      // locked_view must be a FrameLayout here. The cast is decided by the variable type, so a
      // different widget class under this id throws ClassCastException.
      FrameLayout lockedView = rootView.findViewById(id);
      if (lockedView == null) {
        break missingId;
      }

      return new LottieMessageBinding((MaterialCardView) rootView, titleCard, thumbnailImage, title,
          lockedView);
    }
    // For example, if title is missing, title_card and thumbnail_image pass, id is left as title's
    // identifier, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
