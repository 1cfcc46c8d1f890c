/*
 * Binds the title_list layout, a ConstraintLayout root, to typed fields for a section title and a
 * RecyclerView. bind requires five ids: a start guideline, the section title, the list, a line
 * image and a sub-section title. The constructor keeps only the section title and the list. Both
 * inflate overloads funnel into bind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class TitleListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * One of two MaterialTextView arguments; it is stored, while tvSubSectionTitle, found later
     * under its own id, is not.
     */
    @NonNull
    public final MaterialTextView tvSectionTitle;

    @NonNull
    public final RecyclerView rvList;

    /**
     * tvSectionTitle and tvSubSectionTitle share a type, so their positions decide which text is
     * kept. startGuideline and ivLine must exist but have no field.
     */
    public TitleListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline startGuideline,
            @NonNull MaterialTextView tvSectionTitle,
            @NonNull RecyclerView rvList,
            @NonNull AppCompatImageView ivLine,
            @NonNull MaterialTextView tvSubSectionTitle) {
        this.rootView = rootView;
        this.tvSectionTitle = tvSectionTitle;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static TitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to size the root; the addView below runs on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleListBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // start_guideline is checked first, so a layout missing several ids names start_guideline.
      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      MaterialTextView tvSectionTitle = rootView.findViewById(id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.iv_line;
      AppCompatImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      // The sub-section title is the last required id; if only it is missing, id is
      // R.id.tv_sub_section_title at the break.
      id = R.id.tv_sub_section_title;
      MaterialTextView tvSubSectionTitle = rootView.findViewById(id);
      if (tvSubSectionTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new TitleListBinding((ConstraintLayout) rootView, startGuideline, tvSectionTitle,
          rvList, ivLine, tvSubSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
