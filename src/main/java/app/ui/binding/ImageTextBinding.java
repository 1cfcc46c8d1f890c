/*
 * Binds the image_text layout. It keeps two image views and a date text view, taken from
 * calendar_date_event1, calendar_date_event2 and calendar_date_tv. bind looks up these three and
 * then the guideline id, in that order, and throws a NullPointerException naming the first one
 * that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ImageTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView calendarDateEvent1;
    public final ImageView calendarDateEvent2;
    public final MaterialTextView calendarDateTv;

    /**
     * Storage is positional: leftIcon becomes calendarDateEvent1, rightIcon becomes
     * calendarDateEvent2 and tvTitle becomes calendarDateTv. Swapping the two ImageView arguments
     * compiles but exchanges the event icons.
     */
    public ImageTextBinding(
            ConstraintLayout rootView,
            ImageView leftIcon,
            ImageView rightIcon,
            MaterialTextView tvTitle,
            Guideline guideline) {
        this.rootView = rootView;
        this.calendarDateEvent1 = leftIcon;
        this.calendarDateEvent2 = rightIcon;
        this.calendarDateTv = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout's own root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.calendar_date_event1;
      ImageView calendarDateEvent1 = rootView.findViewById(id);
      if (calendarDateEvent1 == null) {
        break missingId;
      }

      id = R.id.calendar_date_event2;
      ImageView calendarDateEvent2 = rootView.findViewById(id);
      if (calendarDateEvent2 == null) {
        break missingId;
      }

      id = R.id.calendar_date_tv;
      MaterialTextView calendarDateTv = rootView.findViewById(id);
      if (calendarDateTv == null) {
        break missingId;
      }

      // A Guideline is a ConstraintLayout helper view found by id like the others. It belongs to
      // the required set, so a layout without it fails bind.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ImageTextBinding((ConstraintLayout) rootView, calendarDateEvent1,
          calendarDateEvent2, calendarDateTv, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
