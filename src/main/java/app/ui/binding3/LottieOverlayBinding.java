/*
 * Wraps the lottie_overlay layout, a ConstraintLayout with one Lottie animation view, in a typed
 * binding. Both inflate overloads pass the inflated root to bind, which requires lav_lottie before
 * constructing.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class LottieOverlayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lavLottie;

    /**
     * Stores the root and the animation as given; bind is what guarantees both are non-null.
     */
    public LottieOverlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lavLottie) {
        this.rootView = rootView;
        this.lavLottie = lavLottie;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static LottieOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sizes the root; the addView below attaches on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lottie_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieOverlayBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // This is the only lookup, so a missing or differently typed lav_lottie is the only way bind
      // can fail before the cast.
      id = R.id.lav_lottie;
      LottieAnimationView lavLottie = rootView.findViewById(id);
      if (lavLottie == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new LottieOverlayBinding((ConstraintLayout) rootView, lavLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
