/*
 * Wraps modal_stars_earned, a MaterialCardView root with a close image, a count text, a Lottie
 * animation and a second text. bind checks four ids and builds the holder, and the inflate
 * overloads, written after it, create the tree and delegate to bind. The constructor keeps three
 * child views, plus the root, in final fields. Each holder points into one inflated tree.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrorix.zallenor.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class StarsDialogBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * An AppCompatImageView, not a button, found under close_btn.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * The count text from star_earned_count, passed to the constructor as countText.
   */
  @NonNull
  public final AppCompatTextView starEarnedCount;

  @NonNull
  public final LottieAnimationView starsAnimation;

  /**
   * Arguments come in bind's lookup order: close_btn, star_earned_count, stars_lottie, then yay.
   */
  public StarsDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView countText,
      @NonNull LottieAnimationView starsAnimation, @NonNull AppCompatTextView startsEarnedText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.starEarnedCount = countText;
    this.starsAnimation = starsAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StarsDialogBinding bind(@NonNull View rootView) {
    // Four ids are checked in order. The first one that is absent stays in id and jumps to the
    // exception after the block.
    int id;
    missingId: {
      id = R.id.close_btn;
      AppCompatImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.star_earned_count;
      AppCompatTextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.stars_lottie;
      LottieAnimationView starsAnimation = rootView.findViewById(id);
      if (starsAnimation == null) {
        break missingId;
      }

      // yay must be present as well, or bind throws.
      id = R.id.yay;
      AppCompatTextView startsEarnedText = rootView.findViewById(id);
      if (startsEarnedText == null) {
        break missingId;
      }

      // The cast needs a MaterialCardView root; another type fails after all lookups succeed.
      return new StarsDialogBinding((MaterialCardView) rootView, closeButton, countText,
          starsAnimation, startsEarnedText);
    }
    // If only stars_lottie is missing, the message ends in package:id/stars_lottie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static StarsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout parameters; the optional addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.modal_stars_earned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
