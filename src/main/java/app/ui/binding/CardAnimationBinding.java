/*
 * View binding for the card animation layout, whose root is a MaterialCardView. bind looks up
 * eleven children in order and stops at the first missing one. The binding keeps only the Lottie
 * view, the overlay and the three stars. The guidelines, inner layout, plain view, text view and
 * frame layout must exist, but the binding gives no access to them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class CardAnimationBinding implements ViewBinding {

    public final MaterialCardView cardView;
    public final LottieAnimationView lottieView;
    public final View overlayView;
    public final AppCompatImageView star1;
    public final AppCompatImageView star2;
    public final AppCompatImageView star3;

    /**
     * Parameters follow the order in which bind looks the views up; six of them are accepted only
     * to be dropped.
     */
    public CardAnimationBinding(MaterialCardView cardView, Guideline guideline, Guideline guideline1, LottieAnimationView animationView, ConstraintLayout constraintLayout, View view, View overlayView, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, MaterialTextView textView, FrameLayout frameLayout) {
        this.cardView = cardView;
        // lottieView receives the animationView argument, which bind fills from lottie_view.
        this.lottieView = animationView;
        this.overlayView = overlayView;
        this.star1 = imageOne;
        this.star2 = imageTwo;
        this.star3 = imageThree;
    }

    /**
     * Returning MaterialCardView instead of View lets callers use card methods on the root without
     * a cast.
     */
    @Override
    public MaterialCardView getRoot() {
        return cardView;
    }
  @NonNull
  public static CardAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params even though attaching is left to the next step. That
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAnimationBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // The guidelines are checked first; removing either one from the layout makes bind throw,
      // even though the binding never exposes them.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.star1;
      AppCompatImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      AppCompatImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      AppCompatImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.text_view;
      MaterialTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView, or this cast throws ClassCastException.
      return new CardAnimationBinding((MaterialCardView) rootView, guideline, guideline1, lottieView,
          constraintLayout, view, overlayView, star1, star2, star3, textView, frameLayout);
    }
    // id is left at the failed lookup, so the message gives that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
