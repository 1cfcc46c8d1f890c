/*
 * View binding for the item layout: bind looks up ten children in order, throws with the name of
 * the first one missing, and wraps the ConstraintLayout root. The binding keeps the icon, badge,
 * title, subtitle, body text and the two buttons. The loading animation, the boaster layout and
 * the barrier must exist but are dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView iconView;
    public final AppCompatImageView badgeImage;
    public final TextView titleText;
    public final MaterialButton leftButton;
    public final MaterialTextView bodyText;
    public final MaterialButton rightButton;
    public final TextView subtitleText;

    /**
     * Parameters follow bind's lookup order; loadingIcon, boasterLayout and barrier are accepted
     * only to be dropped.
     */
    public ItemBinding(ConstraintLayout root, LottieAnimationView loadingIcon, ImageView requestIcon, AppCompatImageView showMoreIcon, TextView titleText, MaterialButton primaryButton, android.widget.RelativeLayout boasterLayout, MaterialTextView boasterMessage, MaterialButton secondaryButton, TextView subTitleText, Barrier barrier) {
        this.root = root;
        // iconView and badgeImage take the requestIcon and showMoreIcon arguments, which bind
        // fills from icon_view and badge_image.
        this.iconView = requestIcon;
        this.badgeImage = showMoreIcon;
        this.titleText = titleText;
        // leftButton is the primaryButton argument and rightButton below is the secondaryButton
        // one; bind fills them from left_button and right_button.
        this.leftButton = primaryButton;
        // bodyText takes boasterMessage, which bind fills from body_text, not from the boaster
        // layout.
        this.bodyText = boasterMessage;
        this.rightButton = secondaryButton;
        this.subtitleText = subTitleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params, though attaching waits for the next step, which needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // The loading animation is required first, even though no field keeps it.
      id = R.id.loading_icon;
      LottieAnimationView loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.badge_image;
      AppCompatImageView badgeImage = rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.left_button;
      MaterialButton leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.boaster_layout;
      android.widget.RelativeLayout boasterLayout = rootView.findViewById(id);
      if (boasterLayout == null) {
        break missingId;
      }

      id = R.id.body_text;
      MaterialTextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.right_button;
      MaterialButton rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // barrier is the last lookup and must exist, though the binding drops it.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new ItemBinding((ConstraintLayout) rootView, loadingIcon, iconView, badgeImage,
          titleText, leftButton, boasterLayout, bodyText, rightButton, subtitleText, barrier);
    }
    // id holds the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
