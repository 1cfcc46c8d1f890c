/*
 * Gives typed access to the two RecyclerViews of the dual_list_simple layout, whose root is a
 * ConstraintLayout. bind requires iv_line, left_list and right_list in that order and only then
 * constructs the binding. The inflate overloads feed the inflated root through bind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class DualListSimpleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView leftList;

    @NonNull
    public final RecyclerView rightList;

    /**
     * ivLine comes first in the signature and must be present, but only the two lists are stored.
     * rvLeft and rvRight share a type, so their positions decide which field each list lands in.
     */
    public DualListSimpleBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivLine,
            @NonNull RecyclerView rvLeft,
            @NonNull RecyclerView rvRight) {
        this.rootView = rootView;
        this.leftList = rvLeft;
        this.rightList = rvRight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static DualListSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualListSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized for parent but never attached by the inflater itself; the addView below
    // does that and dereferences parent.
    View root = inflater.inflate(R.layout.dual_list_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualListSimpleBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // iv_line is checked before either list, so a layout missing every id reports iv_line.
      id = R.id.iv_line;
      AppCompatImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.left_list;
      RecyclerView leftList = rootView.findViewById(id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.right_list;
      RecyclerView rightList = rootView.findViewById(id);
      if (rightList == null) {
        break missingId;
      }

      // left_list is passed as rvLeft and right_list as rvRight, matching leftList and rightList.
      // The cast requires a ConstraintLayout root.
      return new DualListSimpleBinding((ConstraintLayout) rootView, ivLine, leftList, rightList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
