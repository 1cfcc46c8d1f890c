/*
 * Binds a row inflated from item_hamburger_course and exposes a label, a divider and an icon on a
 * ConstraintLayout root. The inflate overloads inflate detached, optionally attach and call bind.
 * bind looks up three ids in order and throws naming the first missing one.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class TextRowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Filled from the view under R.id.course_title.
   */
  public final MaterialTextView label;

  public final View divider;

  /**
   * Filled from the view under R.id.indicator.
   */
  public final AppCompatImageView icon;

  public TextRowBinding(ConstraintLayout rootView, MaterialTextView label,
      View divider, AppCompatImageView icon) {
    this.rootView = rootView;
    this.label = label;
    this.divider = divider;
    this.icon = icon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_hamburger_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRowBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // A failed lookup leaves id on that view. If course_title and divider resolve but indicator
    // does not, the message names indicator.
    missingId: {
      id = R.id.course_title;
      MaterialTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.indicator;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new TextRowBinding((ConstraintLayout) rootView, label, divider, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
