/*
 * Binds the badge description dialog layout: an image, three texts, two buttons and a close image
 * under a ConstraintLayout root. Creation runs one way. inflate builds the tree and attaches it if
 * asked, then bind looks up each child ID in the order the fields are declared and either builds
 * the binding or throws. The binding holds no other state. getRoot returns the same root view that
 * bind received, so that view is what gets shown or added to a container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code badge_description_dialog.xml}.
 */
public final class BadgeDescriptionDialogBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeDescriptionImage;

  @NonNull
  public final TextView badgesDescriptionDialogTitleTv;

  @NonNull
  public final TextView badgesDescriptionDialogDescriptionTv;

  @NonNull
  public final TextView badgesDescriptionDialogSigninText;

  /**
   * Typed as Button, like the share button. A view of another type under these IDs fails the
   * implicit cast from findViewById during bind with a ClassCastException.
   */
  @NonNull
  public final Button badgesDescriptionDialogSubscribeBtn;

  @NonNull
  public final Button badgesDescriptionDialogShareBtn;

  @NonNull
  public final ImageView badgesDescriptionDialogCloseBtn;

  /**
   * Private. Its eight parameters must arrive in the order bind passes them, and several share a
   * type, so swapping two would compile and bind the wrong views.
   */
  private BadgeDescriptionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeDescriptionImage, @NonNull TextView badgesDescriptionDialogTitleTv,
      @NonNull TextView badgesDescriptionDialogDescriptionTv,
      @NonNull TextView badgesDescriptionDialogSigninText,
      @NonNull Button badgesDescriptionDialogSubscribeBtn,
      @NonNull Button badgesDescriptionDialogShareBtn,
      @NonNull ImageView badgesDescriptionDialogCloseBtn) {
    this.rootView = rootView;
    this.badgeDescriptionImage = badgeDescriptionImage;
    this.badgesDescriptionDialogTitleTv = badgesDescriptionDialogTitleTv;
    this.badgesDescriptionDialogDescriptionTv = badgesDescriptionDialogDescriptionTv;
    this.badgesDescriptionDialogSigninText = badgesDescriptionDialogSigninText;
    this.badgesDescriptionDialogSubscribeBtn = badgesDescriptionDialogSubscribeBtn;
    this.badgesDescriptionDialogShareBtn = badgesDescriptionDialogShareBtn;
    this.badgesDescriptionDialogCloseBtn = badgesDescriptionDialogCloseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params. Attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.badge_description_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. The parent must then be non-null, since addView is
      // called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeDescriptionDialogBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Every failed lookup breaks out of this block to the single shared error path.
    missingId: {
      id = R.id.badge_description_image;
      ImageView badgeDescriptionImage = rootView.findViewById(id);
      if (badgeDescriptionImage == null) {
        break missingId;
      }

      id = R.id.badges_description_dialog_title_tv;
      TextView badgesDescriptionDialogTitleTv = rootView.findViewById(id);
      if (badgesDescriptionDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.badges_description_dialog_description_tv;
      TextView badgesDescriptionDialogDescriptionTv = rootView.findViewById(id);
      if (badgesDescriptionDialogDescriptionTv == null) {
        break missingId;
      }

      id = R.id.badges_description_dialog_signin_text;
      TextView badgesDescriptionDialogSigninText = rootView.findViewById(id);
      if (badgesDescriptionDialogSigninText == null) {
        break missingId;
      }

      id = R.id.badges_description_dialog_subscribe_btn;
      Button badgesDescriptionDialogSubscribeBtn = rootView.findViewById(id);
      if (badgesDescriptionDialogSubscribeBtn == null) {
        break missingId;
      }

      id = R.id.badges_description_dialog_share_btn;
      Button badgesDescriptionDialogShareBtn = rootView.findViewById(id);
      if (badgesDescriptionDialogShareBtn == null) {
        break missingId;
      }

      id = R.id.badges_description_dialog_close_btn;
      ImageView badgesDescriptionDialogCloseBtn = rootView.findViewById(id);
      if (badgesDescriptionDialogCloseBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Any other root type raises ClassCastException here,
      // after all seven children were found.
      return new BadgeDescriptionDialogBinding((ConstraintLayout) rootView, badgeDescriptionImage,
          badgesDescriptionDialogTitleTv, badgesDescriptionDialogDescriptionTv,
          badgesDescriptionDialogSigninText, badgesDescriptionDialogSubscribeBtn,
          badgesDescriptionDialogShareBtn, badgesDescriptionDialogCloseBtn);
    }
    // Example: if the layout lacks only the share button, five lookups pass and the search stops
    // at R.id.badges_description_dialog_share_btn. The close button is never looked up, and the
    // message names the share button's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
