/*
 * Binds the layout_custom_calendar layout, whose root must be a LinearLayout. It covers a month
 * header with previous and next buttons, a CalendarView from the imported calendarview library,
 * and a legend container. inflate builds the tree and bind looks up six views under the root. bind
 * builds the binding only when all six exist, and otherwise throws NullPointerException naming the
 * first missing id. The class sets no month, listener or text; it only holds the references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.kizitonwose.calendarview.CalendarView;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code layout_custom_calendar.xml}.
 */
public final class LayoutCustomCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. It is a different object from customCalendarRoot, since
   * that view must be a ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout customCalendarRoot;

  @NonNull
  public final ImageView prevMonthButton;

  @NonNull
  public final MaterialTextView monthHeaderTv;

  @NonNull
  public final ImageView nextMonthButton;

  /**
   * Typed as the library's CalendarView, so the layout must declare custom_calendar_view on that
   * class or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final CalendarView customCalendarView;

  @NonNull
  public final LinearLayout legendHolder;

  private LayoutCustomCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout customCalendarRoot, @NonNull ImageView prevMonthButton,
      @NonNull MaterialTextView monthHeaderTv, @NonNull ImageView nextMonthButton,
      @NonNull CalendarView customCalendarView, @NonNull LinearLayout legendHolder) {
    this.rootView = rootView;
    this.customCalendarRoot = customCalendarRoot;
    this.prevMonthButton = prevMonthButton;
    this.monthHeaderTv = monthHeaderTv;
    this.nextMonthButton = nextMonthButton;
    this.customCalendarView = customCalendarView;
    this.legendHolder = legendHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent only when attachToParent is true,
    // which then requires the parent to be non-null.
    View root = inflater.inflate(R.layout.layout_custom_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCalendarBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.custom_calendar_root;
      // Since custom_calendar_root must be a ConstraintLayout and the root must be a LinearLayout,
      // bind can succeed only when this id sits on a descendant rather than on the root itself.
      ConstraintLayout customCalendarRoot = rootView.findViewById(id);
      if (customCalendarRoot == null) {
        break missingId;
      }

      id = R.id.prev_month_button;
      ImageView prevMonthButton = rootView.findViewById(id);
      if (prevMonthButton == null) {
        break missingId;
      }

      id = R.id.month_header_tv;
      // The header is typed as MaterialTextView, so a plain TextView carrying month_header_tv
      // fails the cast here.
      MaterialTextView monthHeaderTv = rootView.findViewById(id);
      if (monthHeaderTv == null) {
        break missingId;
      }

      id = R.id.next_month_button;
      ImageView nextMonthButton = rootView.findViewById(id);
      if (nextMonthButton == null) {
        break missingId;
      }

      id = R.id.custom_calendar_view;
      CalendarView customCalendarView = rootView.findViewById(id);
      if (customCalendarView == null) {
        break missingId;
      }

      id = R.id.legend_holder;
      LinearLayout legendHolder = rootView.findViewById(id);
      if (legendHolder == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all six lookups, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view error.
      return new LayoutCustomCalendarBinding((LinearLayout) rootView, customCalendarRoot,
          prevMonthButton, monthHeaderTv, nextMonthButton, customCalendarView, legendHolder);
    }
    // id holds the first id not found. If prev_month_button and legend_holder are both missing,
    // the message names prev_month_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
