/*
 * Inflates or binds the recycler_list2 layout and keeps typed references to its root
 * ConstraintLayout, recycler view, title text and action image. Both inflate overloads end in
 * bind, which finds every view by ID under the given root and passes them to the public
 * constructor. The first ID not found stops the lookup and throws NullPointerException naming it,
 * and the step title view must be present for bind to succeed even though no field keeps it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Holds a titled recycler list; the step title argument is taken but not stored.
 */
public final class RecyclerList2Binding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView storeRootRecyclerview;

    public final AppCompatTextView storeTitleTextView;

    public final AppCompatImageView tvAction;

    public RecyclerList2Binding(ConstraintLayout rootView, AppCompatTextView stepTitle,
            RecyclerView storeRootRecyclerview, AppCompatTextView storeTitleTextView,
            AppCompatImageView tvAction) {
        this.rootView = rootView;
        this.storeRootRecyclerview = storeRootRecyclerview;
        this.storeTitleTextView = storeTitleTextView;
        this.tvAction = tvAction;
    }

    /**
     * Returns the root layout as the view to attach or display.
     */
    @Override
    public View getRoot() { return rootView; }
  @NonNull
  public static RecyclerList2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the XML are not applied, and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException, and the root is added before bind checks its children.
    View root = inflater.inflate(R.layout.recycler_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerList2Binding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.step_title;
      AppCompatTextView stepTitle = rootView.findViewById(id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.store_root_recyclerview;
      RecyclerView storeRootRecyclerview = rootView.findViewById(id);
      if (storeRootRecyclerview == null) {
        break missingId;
      }

      id = R.id.store_title_text_view;
      AppCompatTextView storeTitleTextView = rootView.findViewById(id);
      if (storeTitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatImageView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout or throws ClassCastException.
      // The found step title only fills the constructor's second slot.
      return new RecyclerList2Binding((ConstraintLayout) rootView, stepTitle, storeRootRecyclerview,
          storeTitleTextView, tvAction);
    }
    // id still holds the ID whose lookup failed. For example, with step_title present and
    // store_root_recyclerview missing, the message ends with id/store_root_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
