/*
 * Binds the item card layout, a FrameLayout root holding a MaterialCardView, several text views, a
 * divider and a thumbnail. Both inflate overloads inflate detached, optionally add the root to the
 * parent, then call bind. bind checks nine child ids in a fixed order and throws naming the first
 * one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ItemCardBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialTextView badge;

  public final MaterialCardView card;

  public final MaterialTextView caption;

  public final MaterialTextView label;

  public final View divider;

  public final MaterialTextView footer;

  public final AppCompatImageView thumbnail;

  public final MaterialTextView valueText;

  public final MaterialTextView subtitle;

  /**
   * Parameters map by position, and six of them are MaterialTextView, so order alone decides which
   * text field gets which view. Counting rootView as first, the fifth argument becomes label, the
   * seventh caption, the eighth valueText, and the ninth, an image view, becomes thumbnail.
   */
  public ItemCardBinding(FrameLayout rootView, MaterialTextView badge,
      View divider, MaterialCardView card, MaterialTextView contentView,
      MaterialTextView footer, MaterialTextView caption,
      MaterialTextView title, AppCompatImageView space,
      MaterialTextView subtitle) {
    this.rootView = rootView;
    this.badge = badge;
    this.divider = divider;
    this.card = card;
    this.label = contentView;
    this.footer = footer;
    this.caption = caption;
    this.valueText = title;
    this.thumbnail = space;
    this.subtitle = subtitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below attaches once when asked.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // A failed lookup breaks out with id still naming it. For example, if badge, divider and card
    // resolve but label does not, the message names label.
    missingId: {
      id = R.id.badge;
      MaterialTextView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.footer;
      MaterialTextView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.caption;
      MaterialTextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.value_text;
      MaterialTextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The argument order must line up with the constructor's positions, label fifth and
      // valueText eighth; the root must be a FrameLayout or the cast throws ClassCastException.
      return new ItemCardBinding((FrameLayout) rootView, badge, divider, card, label, footer,
          caption, valueText, thumbnail, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
