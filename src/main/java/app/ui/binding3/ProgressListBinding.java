/*
 * Binds the progress_list layout, a ConstraintLayout root, to typed fields for a progress bar, a
 * RecyclerView and a back image. bind requires four ids, starting with the gl_space guideline, and
 * passes them positionally to the constructor, which stores all but the guideline. Both inflate
 * overloads delegate to bind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ProgressListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A platform ProgressBar found under R.id.progress; any ProgressBar subclass satisfies the
     * lookup.
     */
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * glSpace comes first and is required but stored nowhere; the remaining three arguments keep
     * their names as fields.
     */
    public ProgressListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline glSpace,
            @NonNull ProgressBar progress,
            @NonNull RecyclerView rvList,
            @NonNull AppCompatImageView ivBack) {
        this.rootView = rootView;
        this.progress = progress;
        this.rvList = rvList;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; attachToParent true triggers the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressListBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // gl_space is checked before the visible views, so a layout missing several ids reports
      // gl_space first.
      id = R.id.gl_space;
      Guideline glSpace = rootView.findViewById(id);
      if (glSpace == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // iv_back is the last required id; if only it is absent, the exception names iv_back.
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ProgressListBinding((ConstraintLayout) rootView, glSpace, progress, rvList, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
