/*
 * Binds the insights subject layout on a ConstraintLayout root. It exposes an expand button, a
 * details pointer, a subject icon, a title and the topics layout. The three-argument inflate
 * inflates detached, optionally attaches, then checks the five child ids through nested
 * conditions. bind performs the same five checks with a labelled block on a root the caller
 * already has. Either path throws naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrorix.zallenor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InsightsSubjectBinding implements ViewBinding {
  /**
   * Named root rather than rootView; getRoot returns it.
   */
  public final ConstraintLayout root;

  public final AppCompatImageView expandButton;

  public final AppCompatImageView detailsPointer;

  public final AppCompatImageView icon;

  public final AppCompatTextView title;

  public final LinearLayoutCompat topicsLayout;

  /**
   * Fields are filled by position: expandTopics to expandButton, subjectDetailsBtnPointer to
   * detailsPointer, subjectIcon to icon. All three are AppCompatImageView, so argument order alone
   * decides which field gets which view.
   */
  public InsightsSubjectBinding(ConstraintLayout rootView,
      AppCompatImageView expandTopics,
      AppCompatImageView subjectDetailsBtnPointer,
      AppCompatImageView subjectIcon, AppCompatTextView subjectTitle,
      LinearLayoutCompat topicsLayout) {
    this.root = rootView;
    this.expandButton = expandTopics;
    this.detailsPointer = subjectDetailsBtnPointer;
    this.icon = subjectIcon;
    this.title = subjectTitle;
    this.topicsLayout = topicsLayout;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static InsightsSubjectBinding inflate(LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching while the parent still supplies layout params; the
    // addView that follows attaches once if asked.
    View root = inflater.inflate(R.layout.layout_insights_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id moves to each next lookup before it runs. With expand_topics and
    // subject_details_btn_pointer present but subject_icon absent, the throw names subject_icon.
    int id = R.id.expand_topics;
    AppCompatImageView expandTopics = root.findViewById(R.id.expand_topics);
    if (expandTopics != null) {
      id = R.id.subject_details_btn_pointer;
      AppCompatImageView subjectDetailsBtnPointer = root.findViewById(R.id.subject_details_btn_pointer);
      if (subjectDetailsBtnPointer != null) {
        id = R.id.subject_icon;
        AppCompatImageView subjectIcon = root.findViewById(R.id.subject_icon);
        if (subjectIcon != null) {
          id = R.id.subject_title;
          AppCompatTextView subjectTitle = root.findViewById(R.id.subject_title);
          if (subjectTitle != null) {
            id = R.id.topics_layout;
            LinearLayoutCompat topicsLayout = root.findViewById(R.id.topics_layout);
            if (topicsLayout != null) {
              return new InsightsSubjectBinding((ConstraintLayout) root, expandTopics, subjectDetailsBtnPointer, subjectIcon, subjectTitle, topicsLayout);
            }
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static InsightsSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightsSubjectBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Checks ids in the same order as the three-argument inflate, so both report the same first
    // missing view.
    missingId: {
      id = R.id.expand_topics;
      AppCompatImageView expandButton = rootView.findViewById(id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.subject_details_btn_pointer;
      AppCompatImageView detailsPointer = rootView.findViewById(id);
      if (detailsPointer == null) {
        break missingId;
      }

      id = R.id.subject_icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subject_title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topics_layout;
      LinearLayoutCompat topicsLayout = rootView.findViewById(id);
      if (topicsLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new InsightsSubjectBinding((ConstraintLayout) rootView, expandButton, detailsPointer,
          icon, title, topicsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
