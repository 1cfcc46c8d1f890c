/*
 * Exposes the single Lottie animation view of the item_avatar layout, rooted at a
 * MaterialCardView. inflate builds the tree, and bind requires the avatar id before returning.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class LottieCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView avatar;

  /**
   * The lottieAnimation argument is stored as avatar, matching what bind passes from R.id.avatar.
   */
  public LottieCardBinding(@NonNull final MaterialCardView rootView,
      @NonNull final LottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.avatar = lottieAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static LottieCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the card itself, which bind can cast.
    // Attaching, if requested, is done explicitly afterward.
    View root = inflater.inflate(R.layout.item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieCardBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.avatar;
      LottieAnimationView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, after the avatar
      // lookup has succeeded.
      return new LottieCardBinding((MaterialCardView) rootView, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
