/*
 * inflate builds the card tree and passes it to bind. bind requires three child IDs and casts the
 * root to MaterialCardView before constructing the binding. Unlike the other bindings here, the
 * constructor is public. A binding can therefore also be built directly from views obtained
 * elsewhere, and that path performs no ID check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Holds a card with a Lottie animation and a caption. The root is the MaterialCardView itself, not
 * an inner layout.
 */
public final class CardAnimation2Binding implements ViewBinding {
  /**
   * Public, so callers can read the card directly as well as through getRoot, which returns it
   * typed only as View.
   */
  @NonNull public final MaterialCardView root;

  @NonNull public final LottieAnimationView thumbnailImage;

  @NonNull public final MaterialTextView titleText;

  /**
   * The animationContainer argument is accepted but not stored, so the FrameLayout is not
   * reachable from this binding.
   */
  public CardAnimation2Binding(@NonNull MaterialCardView root,
      @NonNull LottieAnimationView animationView, @NonNull MaterialTextView tvAnimation,
      @NonNull FrameLayout animationContainer) {
    this.root = root;
    // bind passes the views found under thumbnail_image and title_text in that order, so the first
    // view argument becomes thumbnailImage and the second becomes titleText.
    this.thumbnailImage = animationView;
    this.titleText = tvAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CardAnimation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAnimation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params. Attaching is done afterwards, and only when
    // asked.
    View root = inflater.inflate(R.layout.card_animation2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAnimation2Binding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Each failed check breaks out of this block, leaving id at the ID that could not be found.
    missingId: {
      id = R.id.thumbnail_image;
      LottieAnimationView thumbnailImage = rootView.findViewById(id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.animation_container;
      FrameLayout animationContainer = rootView.findViewById(id);
      if (animationContainer == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView. A layout whose root is another type fails here with
      // ClassCastException.
      return new CardAnimation2Binding((MaterialCardView) rootView, thumbnailImage, titleText,
          animationContainer);
    }
    // Example: if title_text is missing, thumbnail_image was already found, id holds
    // R.id.title_text, and animation_container is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
