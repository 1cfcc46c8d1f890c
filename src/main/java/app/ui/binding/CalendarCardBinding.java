/*
 * Keeps direct references to the views of the layout_live_class_batch_entry layout, so callers
 * reach its button, title and subtitle texts, icon, card, chevron and calendar without repeated
 * lookups. Both inflate overloads build the view tree and hand its root to bind. bind finds each
 * required view by id, then either returns a filled binding or throws a NullPointerException
 * naming the id it could not find. Every field is final and set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.ui.customview.CustomCalendarView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class CalendarCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton button;
    public final CustomCalendarView calendar;
    public final AppCompatImageView chevron;
    public final MaterialCardView card;
    public final ImageView icon;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Arguments are stored by position, not by name: btnSchedule becomes button and cardTitle
     * becomes card. Callers must pass views in the order bind uses, because two MaterialTextView
     * arguments could be swapped without a compile error.
     */
    public CalendarCardBinding(
            ConstraintLayout rootView,
            MaterialButton btnSchedule,
            MaterialTextView tvTitle,
            MaterialTextView tvSub,
            ImageView ivIcon,
            MaterialCardView cardTitle,
            AppCompatImageView ivChevron,
            CustomCalendarView customCalendarView) {

        this.rootView = rootView;
        this.button = btnSchedule;
        this.titleText = tvTitle;
        this.subtitleText = tvSub;
        this.icon = ivIcon;
        this.card = cardTitle;
        this.chevron = ivChevron;
        this.calendar = customCalendarView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static CalendarCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false because with true the inflater returns the parent instead of the layout's own
    // root, and bind needs that root.
    View root = inflater.inflate(R.layout.layout_live_class_batch_entry, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or calling addView on it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCardBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Each break leaves the block with id still holding the id that just failed. Reaching the
    // return means all seven views were found.
    missingId: {
      id = R.id.button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      MaterialTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.chevron;
      AppCompatImageView chevron = rootView.findViewById(id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.calendar;
      CustomCalendarView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view tree with another root class fails here
      // with a ClassCastException.
      return new CalendarCardBinding((ConstraintLayout) rootView, button, titleText, subtitleText,
          icon, card, chevron, calendar);
    }
    // getResourceName turns the int id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
