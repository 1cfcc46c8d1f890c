/*
 * Binds the insights topic layout, a MaterialCardView root, and exposes a score text, a segmented
 * progress bar, an activities list layout and a title. The three-argument inflate checks five
 * child ids through nested conditions after optional attaching. bind does the same checks with a
 * labelled block. Each throws naming the first id not found. Both paths pass the root card twice
 * to the constructor, once as the root and once as the last argument.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrorix.core.ui.CustomProgressSegmentedBar;
import com.ralrorix.zallenor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InsightsTopicBinding implements ViewBinding {
  public final MaterialCardView root;

  /**
   * Seven positional parameters. activitiesScore and topicTitle are both AppCompatTextView, so
   * swapping them compiles but crosses scoreText and title.
   */
  public InsightsTopicBinding(MaterialCardView rootView,
      AppCompatTextView activitiesScore, CustomProgressSegmentedBar activityProgress,
      MaterialCardView activityProgressLayout, LinearLayoutCompat listActivities,
      AppCompatTextView topicTitle, MaterialCardView topicLayout) {
    this.root = rootView;
    this.scoreText = activitiesScore;
    this.progressBar = activityProgress;
    this.activitiesList = listActivities;
    this.title = topicTitle;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Holds the view found under R.id.activities_score.
   */
  public final AppCompatTextView scoreText;

  public static InsightsTopicBinding inflate(LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, is done once by
    // addView.
    View root = inflater.inflate(R.layout.layout_insights_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each level sets id before its lookup, so the throw names the failing view. With the score,
    // progress bar and progress layout found but list_activities missing, the message names
    // list_activities.
    int id = R.id.activities_score;
    AppCompatTextView activitiesScore = root.findViewById(R.id.activities_score);
    if (activitiesScore != null) {
      id = R.id.activity_progress;
      CustomProgressSegmentedBar activityProgress = root.findViewById(R.id.activity_progress);
      if (activityProgress != null) {
        id = R.id.activity_progress_layout;
        MaterialCardView activityProgressLayout = root.findViewById(R.id.activity_progress_layout);
        if (activityProgressLayout != null) {
          id = R.id.list_activities;
          LinearLayoutCompat listActivities = root.findViewById(R.id.list_activities);
          if (listActivities != null) {
            id = R.id.topic_title;
            AppCompatTextView topicTitle = root.findViewById(R.id.topic_title);
            if (topicTitle != null) {
              // The root must be a MaterialCardView for both casts, otherwise ClassCastException
              // is thrown here.
              return new InsightsTopicBinding((MaterialCardView) root, activitiesScore, activityProgress, activityProgressLayout, listActivities, topicTitle, (MaterialCardView) root);
            }
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Found under R.id.activity_progress; bind and the three-argument inflate both require it.
   */
  public final CustomProgressSegmentedBar progressBar;

  public final LinearLayoutCompat activitiesList;

  public final AppCompatTextView title;
  @NonNull
  public static InsightsTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightsTopicBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Uses the same id order as the three-argument inflate, so both paths report the same first
    // missing view.
    missingId: {
      id = R.id.activities_score;
      AppCompatTextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.activity_progress;
      CustomProgressSegmentedBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.activity_progress_layout;
      MaterialCardView activityProgressLayout = rootView.findViewById(id);
      if (activityProgressLayout == null) {
        break missingId;
      }

      id = R.id.list_activities;
      LinearLayoutCompat activitiesList = rootView.findViewById(id);
      if (activitiesList == null) {
        break missingId;
      }

      id = R.id.topic_title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new InsightsTopicBinding((MaterialCardView) rootView, scoreText, progressBar,
          activityProgressLayout, activitiesList, title, (MaterialCardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
