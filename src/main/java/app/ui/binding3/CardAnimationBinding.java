/*
 * Wraps the card_animation3 layout, a MaterialCardView holding a Lottie animation, a title text
 * and a frame, in typed fields. Both inflate overloads hand the inflated root to bind, which needs
 * lav_arrow, tv_title and fl_item to be present before it calls the constructor. Only the
 * animation and the title are reachable afterwards.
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

public final class CardAnimationBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final LottieAnimationView lavArrow;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * The frame argument is part of the signature and bind insists on finding fl_item, yet no
     * field receives it. A layout change that drops fl_item therefore still breaks bind.
     */
    public CardAnimationBinding(@NonNull MaterialCardView rootView,
            @NonNull LottieAnimationView lavArrow,
            @NonNull MaterialTextView tvTitle,
            @NonNull FrameLayout flItem) {
        this.rootView = rootView;
        this.lavArrow = lavArrow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static CardAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent. The manual
    // addView runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_animation3, parent, false);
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
      id = R.id.lav_arrow;
      LottieAnimationView lavArrow = rootView.findViewById(id);
      if (lavArrow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // When the first two lookups succeed and this one fails, id equals R.id.fl_item at the
      // break, so the exception names fl_item and not an earlier view.
      id = R.id.fl_item;
      FrameLayout flItem = rootView.findViewById(id);
      if (flItem == null) {
        break missingId;
      }

      // The root passed to bind must be a MaterialCardView. Another type throws ClassCastException
      // here, only after all three lookups have passed.
      return new CardAnimationBinding((MaterialCardView) rootView, lavArrow, tvTitle, flItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
