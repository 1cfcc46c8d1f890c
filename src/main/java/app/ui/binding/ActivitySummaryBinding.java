/*
 * Connects the activity_summary layout, whose root must be a ConstraintLayout, to four text views:
 * completed activities, date, lessons and trophies. inflate creates the view tree and hands it to
 * bind. bind walks seven ids in a fixed order and either returns the binding or throws naming the
 * first id not found. The two dividers and the card are checked for presence but not kept.
 * FloatingActionLayoutBinding also reuses this binding by calling bind on its content view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrorix.zallenor.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ActivitySummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activitiesCompletedText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView lessonsLearntText;

  @NonNull
  public final AppCompatTextView trophiesEarnedText;

  /**
   * Only four of the seven looked-up views are stored. The divider and card parameters exist so
   * that every required view passes through one constructor call.
   */
  public ActivitySummaryBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView activitiesCompletedText,
      @NonNull final AppCompatTextView dateText,
      @NonNull final View divider1,
      @NonNull final View divider2,
      @NonNull final MaterialCardView kpiCard,
      @NonNull final AppCompatTextView lessonsLearntText,
      @NonNull final AppCompatTextView trophiesEarnedText) {
    this.rootView = rootView;
    this.activitiesCompletedText = activitiesCompletedText;
    this.dateText = dateText;
    this.lessonsLearntText = lessonsLearntText;
    this.trophiesEarnedText = trophiesEarnedText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks the ids up in order and leaves the labelled block with break at the first null, so the
   * id variable names exactly that view when the exception below is built.
   */
  @NonNull
  public static ActivitySummaryBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.activities_completed;
      final AppCompatTextView activitiesCompletedText = rootView.findViewById(id);
      if (activitiesCompletedText == null) {
        break missingId;
      }

      id = R.id.date;
      final AppCompatTextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.divider_1;
      final View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      final View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.kpi;
      final MaterialCardView kpiCard = rootView.findViewById(id);
      if (kpiCard == null) {
        break missingId;
      }

      id = R.id.lessons_learnt;
      final AppCompatTextView lessonsLearntText = rootView.findViewById(id);
      if (lessonsLearntText == null) {
        break missingId;
      }

      id = R.id.trophies_earned;
      final AppCompatTextView trophiesEarnedText = rootView.findViewById(id);
      if (trophiesEarnedText == null) {
        break missingId;
      }

      // The cast runs only after all seven ids are found. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivitySummaryBinding((ConstraintLayout) rootView, activitiesCompletedText,
          dateText, divider1, divider2, kpiCard, lessonsLearntText, trophiesEarnedText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. Attachment happens
    // in the next step, and since bind runs after addView, a missing id throws with the view
    // already attached.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
