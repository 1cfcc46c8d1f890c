/*
 * Gives typed access to the hint image and the Lottie hint animation of the card_lottie layout,
 * whose root is a MaterialCardView. Either inflate overload inflates the layout and passes the
 * root to bind. bind finds iv_hint and then lav_hint and constructs the binding only if both
 * exist.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class CardLottieBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView ivHint;

    @NonNull
    public final LottieAnimationView lavHint;

    /**
     * Keeps all three arguments; no view is dropped here, so each looked-up view is reachable
     * afterwards.
     */
    public CardLottieBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView ivHint,
            @NonNull LottieAnimationView lavHint) {
        this.rootView = rootView;
        this.ivHint = ivHint;
        this.lavHint = lavHint;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static CardLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own. The parent only supplies layout parameters unless
    // attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.card_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLottieBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // With both views missing, the first break fires here with id set to R.id.iv_hint, so only
      // iv_hint is named and lav_hint is never looked up.
      id = R.id.iv_hint;
      AppCompatImageView ivHint = rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.lav_hint;
      LottieAnimationView lavHint = rootView.findViewById(id);
      if (lavHint == null) {
        break missingId;
      }

      // A root of any type other than MaterialCardView throws ClassCastException at this cast,
      // even when both children were found.
      return new CardLottieBinding((MaterialCardView) rootView, ivHint, lavHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
