/*
 * Binds the insights activity title layout on a ConstraintLayout root. It exposes the details
 * pointer, title text, check icon, content type icon, top divider and watch-activity text. The
 * three-argument inflate inflates detached, optionally attaches, then runs seven nested lookups
 * itself. bind runs the same seven lookups on an existing root. Both paths throw a
 * NullPointerException naming the first required id not found, and the one-argument inflate passes
 * a null parent with no attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralrorix.zallenor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InsightsActivityTitleBinding implements ViewBinding {
  /**
   * Named root rather than rootView; getRoot returns it.
   */
  public final ConstraintLayout root;

  public final AppCompatImageView activityDetailsBtnPointer;

  public final AppCompatTextView title;

  public final AppCompatImageView checkIcon;

  public final AppCompatImageView contentTypeIcon;

  public final View divider;

  /**
   * Eight positional parameters. The two AppCompatTextViews (title first, watchActivity last) and
   * the three AppCompatImageViews share types, so swapping them compiles but crosses fields. The
   * guideline is accepted here, and both lookup paths require it to be present.
   */
  public InsightsActivityTitleBinding(ConstraintLayout rootView,
      AppCompatImageView activityDetailsBtnPointer,
      AppCompatTextView activityTitle,
      AppCompatImageView checkActivityCompleted,
      AppCompatImageView contentTypeIcon, View dividerTop,
      Guideline guideline, AppCompatTextView watchActivity) {
    this.root = rootView;
    this.activityDetailsBtnPointer = activityDetailsBtnPointer;
    this.title = activityTitle;
    this.checkIcon = checkActivityCompleted;
    this.contentTypeIcon = contentTypeIcon;
    this.divider = dividerTop;
    // watchActivity is declared below getRoot but is still a final field set exactly once here.
    this.watchActivity = watchActivity;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public final AppCompatTextView watchActivity;

  public static InsightsActivityTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to obtain layout params; attaching is done by addView below when
    // requested, so the view is added at most once.
    View root = inflater.inflate(R.layout.layout_insights_activity_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each nested check advances id first, so a failure falls through to the throw with that id.
    // For example, if the pointer, title, check icon and content type icon are found but
    // divider_icon_top is not, the message names divider_icon_top, the view later stored as
    // divider.
    int id = R.id.activity_details_btn_pointer;
    AppCompatImageView activityDetailsBtnPointer = root.findViewById(R.id.activity_details_btn_pointer);
    if (activityDetailsBtnPointer != null) {
      id = R.id.activity_title;
      AppCompatTextView activityTitle = root.findViewById(R.id.activity_title);
      if (activityTitle != null) {
        id = R.id.check_activity_completed;
        AppCompatImageView checkActivityCompleted = root.findViewById(R.id.check_activity_completed);
        if (checkActivityCompleted != null) {
          id = R.id.content_type_icon;
          AppCompatImageView contentTypeIcon = root.findViewById(R.id.content_type_icon);
          if (contentTypeIcon != null) {
            id = R.id.divider_icon_top;
            View dividerTop = root.findViewById(R.id.divider_icon_top);
            if (dividerTop != null) {
              id = R.id.gd_v_60;
              Guideline guideline = root.findViewById(R.id.gd_v_60);
              if (guideline != null) {
                id = R.id.watch_activity;
                AppCompatTextView watchActivity = root.findViewById(R.id.watch_activity);
                if (watchActivity != null) {
                  return new InsightsActivityTitleBinding((ConstraintLayout) root, activityDetailsBtnPointer, activityTitle, checkActivityCompleted, contentTypeIcon, dividerTop, guideline, watchActivity);
                }
              }
            }
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Passes a null parent and false, so the root is created without parent layout params and is
   * never attached.
   */
  @NonNull
  public static InsightsActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightsActivityTitleBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Uses the same order of ids as the three-argument inflate, so either path reports the same
    // first missing view for a given layout.
    missingId: {
      id = R.id.activity_details_btn_pointer;
      AppCompatImageView activityDetailsBtnPointer = rootView.findViewById(id);
      if (activityDetailsBtnPointer == null) {
        break missingId;
      }

      id = R.id.activity_title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.check_activity_completed;
      AppCompatImageView checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.content_type_icon;
      AppCompatImageView contentTypeIcon = rootView.findViewById(id);
      if (contentTypeIcon == null) {
        break missingId;
      }

      id = R.id.divider_icon_top;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gd_v_60;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.watch_activity;
      AppCompatTextView watchActivity = rootView.findViewById(id);
      if (watchActivity == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException before
      // any field is set.
      return new InsightsActivityTitleBinding((ConstraintLayout) rootView, activityDetailsBtnPointer,
          title, checkIcon, contentTypeIcon, divider, guideline, watchActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
