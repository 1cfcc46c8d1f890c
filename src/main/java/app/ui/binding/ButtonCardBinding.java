/*
 * Maps the layout_hot_deals_card layout, rooted at a ConstraintLayout, to an action button, an
 * icon and a label. inflate creates the tree and hands it to bind, which requires four ids in
 * order and throws a NullPointerException naming the first missing one. The inner card is a
 * required view but is not exposed as a field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ButtonCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * innerCard is accepted and dropped; only the button, icon and label remain reachable from
   * callers.
   */
  public ButtonCardBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton actionButton,
      @NonNull final AppCompatImageView iconImage,
      @NonNull final MaterialCardView innerCard,
      @NonNull final AppCompatTextView labelText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static ButtonCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment, when requested, happens in the
    // following step.
    View root = inflater.inflate(R.layout.layout_hot_deals_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCardBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // No field keeps this view, yet a layout without inner_card still fails here. Removing that
      // view from the layout therefore also requires removing this lookup and its constructor
      // argument.
      id = R.id.inner_card;
      MaterialCardView innerCard = rootView.findViewById(id);
      if (innerCard == null) {
        break missingId;
      }

      id = R.id.label_text;
      AppCompatTextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, so a missing child is reported before a wrong
      // root type.
      return new ButtonCardBinding((ConstraintLayout) rootView, actionButton, iconImage, innerCard,
          labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
