/*
 * Wraps item_profile, a ConstraintLayout root with a Lottie avatar, an avatar card and a name
 * text. Both inflate overloads create the tree and pass its root to bind. bind checks three ids in
 * order and then calls the constructor, which stores each view in a final field. getRoot returns
 * the root with its concrete type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.R;

public final class ProfileItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the avatar id, which in this layout carries a LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView avatarAnimation;

  @NonNull
  public final MaterialCardView avatarCard;

  @NonNull
  public final MaterialTextView childNameText;

  public ProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView avatarAnimation, @NonNull MaterialCardView avatarCard,
      @NonNull MaterialTextView childNameText) {
    this.rootView = rootView;
    this.avatarAnimation = avatarAnimation;
    this.avatarCard = avatarCard;
    this.childNameText = childNameText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the typed root without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout parameters; addView attaches the
    // root after that when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    int id;
    // avatar, then avatar_card, then child_name are checked. The first absent one leaves its id in
    // id and jumps past the return to the exception below.
    missingId: {
      id = R.id.avatar;
      LottieAnimationView avatarAnimation = rootView.findViewById(id);
      if (avatarAnimation == null) {
        break missingId;
      }

      id = R.id.avatar_card;
      MaterialCardView avatarCard = rootView.findViewById(id);
      if (avatarCard == null) {
        break missingId;
      }

      id = R.id.child_name;
      MaterialTextView childNameText = rootView.findViewById(id);
      if (childNameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws, even after all three lookups
      // succeed.
      return new ProfileItemBinding((ConstraintLayout) rootView, avatarAnimation, avatarCard,
          childNameText);
    }
    // For a missing child_name, id still holds it, and getResourceName turns it into
    // package:id/child_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
