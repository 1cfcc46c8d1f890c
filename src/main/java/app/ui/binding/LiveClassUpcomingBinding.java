/*
 * Binds live_class_upcoming, whose root is a MaterialCardView. inflate hands the root to bind,
 * which checks four ids in nested order and builds the binding only when all are found. The
 * binding keeps the date text, time text and inner ConstraintLayout. A missing id ends in a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LiveClassUpcomingBinding implements ViewBinding {
    public final MaterialCardView rootView;

    /**
     * Set from the liveClassesDateTv parameter, which bind fills from live_class_date_tv.
     */
    public final MaterialTextView dateText;

    public final MaterialTextView timeText;

    /**
     * Set from liveClassUpcomingRoot, filled from live_classees_upcoming_root; this is a child
     * layout, not the card root.
     */
    public final ConstraintLayout upcomingRoot;

    /**
     * The calendar icon argument is required by bind but not stored.
     */
    public LiveClassUpcomingBinding(MaterialCardView rootView, ImageView liveClassCalendarIcon,
            MaterialTextView liveClassesDateTv, MaterialTextView liveClassTimeTv,
            ConstraintLayout liveClassUpcomingRoot) {
        this.rootView = rootView;
        this.dateText = liveClassesDateTv;
        this.timeText = liveClassTimeTv;
        this.upcomingRoot = liveClassUpcomingRoot;
    }

    @Override
    public View getRoot() { return rootView; }

    public static LiveClassUpcomingBinding bind(View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id = R.id.live_class_calendar_icon;
        ImageView liveClassCalendarIcon = rootView.findViewById(R.id.live_class_calendar_icon);
        if (liveClassCalendarIcon != null) {
            // id is reassigned just before each deeper lookup, so when a check fails and control
            // drops out of the nested ifs, id names the failing view. For example, a missing
            // live_class_time_tv leaves id at R.id.live_class_time_tv.
            id = R.id.live_class_date_tv;
            MaterialTextView liveClassesDateTv = rootView.findViewById(R.id.live_class_date_tv);
            if (liveClassesDateTv != null) {
                id = R.id.live_class_time_tv;
                MaterialTextView liveClassTimeTv = rootView.findViewById(R.id.live_class_time_tv);
                if (liveClassTimeTv != null) {
                    id = R.id.live_classees_upcoming_root;
                    ConstraintLayout liveClassUpcomingRoot = rootView.findViewById(R.id.live_classees_upcoming_root);
                    if (liveClassUpcomingRoot != null) {
                        // The MaterialCardView cast runs only after all four lookups pass.
                        return new LiveClassUpcomingBinding((MaterialCardView) rootView, liveClassCalendarIcon,
                                liveClassesDateTv, liveClassTimeTv, liveClassUpcomingRoot);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  @NonNull
  public static LiveClassUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveClassUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is handed to bind even when it was attached above, so a failing bind leaves the
    // view in parent.
    View root = inflater.inflate(R.layout.live_class_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
