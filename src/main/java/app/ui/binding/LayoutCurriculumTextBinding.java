/*
 * Binds the layout_curriculum_text layout, whose root must be a LinearLayout, to its one TextView,
 * curriculum_tv. inflate builds the tree and bind resolves the view. If curriculum_tv is absent,
 * bind throws NullPointerException with that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code layout_curriculum_text.xml}.
 */
public final class LayoutCurriculumTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curriculumTv;

  private LayoutCurriculumTextBinding(@NonNull LinearLayout rootView, @NonNull TextView curriculumTv) {
    this.rootView = rootView;
    this.curriculumTv = curriculumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurriculumTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurriculumTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is attached below, and that needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_curriculum_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurriculumTextBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.curriculum_tv;
      TextView curriculumTv = rootView.findViewById(id);
      if (curriculumTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though the TextView
      // was found.
      return new LayoutCurriculumTextBinding((LinearLayout) rootView, curriculumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
