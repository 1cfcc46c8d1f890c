/*
 * Binds the dual_list layout, a ConstraintLayout with two RecyclerViews, a guideline and two text
 * views, to typed fields. bind looks up five ids in order and passes them positionally to the
 * constructor. The constructor keeps both lists and stores the tv_staff text view twice, as
 * tvStaff and as caption. The inflate overloads inflate the layout and delegate to bind.
 */
package app.ui.binding3;

import android.view.View;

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

public final class DualListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView leftList;

    @NonNull
    public final RecyclerView rightList;

    /**
     * Same object as caption; both fields are set from the one tvStaff argument.
     */
    @NonNull
    public final MaterialTextView tvStaff;

    /** The game's title above the two lists (tv_staff), as match the following names it. */
    @NonNull
    public final MaterialTextView caption;

    /**
     * The guideline and the view found under iv_line are required arguments but go into no field.
     * rvLeft and rvRight share a type, so their order here must match the call in bind.
     */
    public DualListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvLeft,
            @NonNull Guideline guideline,
            @NonNull MaterialTextView ivLine,
            @NonNull RecyclerView rvRight,
            @NonNull MaterialTextView tvStaff) {
        this.rootView = rootView;
        this.leftList = rvLeft;
        this.rightList = rvRight;
        this.tvStaff = tvStaff;
        this.caption = tvStaff;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static DualListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed parent only for layout parameters. The addView below needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dual_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualListBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.left_list;
      RecyclerView leftList = rootView.findViewById(id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // Despite the iv_ prefix, this lookup expects a MaterialTextView; a view of another type
      // under iv_line throws ClassCastException here.
      id = R.id.iv_line;
      MaterialTextView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.right_list;
      RecyclerView rightList = rootView.findViewById(id);
      if (rightList == null) {
        break missingId;
      }

      id = R.id.tv_staff;
      MaterialTextView tvStaff = rootView.findViewById(id);
      if (tvStaff == null) {
        break missingId;
      }

      // Argument order follows the constructor: left_list goes in as rvLeft and right_list as
      // rvRight. Swapping them would still compile but exchange the two list fields.
      return new DualListBinding((ConstraintLayout) rootView, leftList, guideline, ivLine, rightList,
          tvStaff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
