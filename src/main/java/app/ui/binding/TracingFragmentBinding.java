/*
 * Binds the tracing_fragment layout's single RecyclerView, and fails with the resource name of
 * tracing_rv when that view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrorix.zallenor.R;

import androidx.viewbinding.ViewBinding;

/** Automatically generated binding for {@code tracing_fragment.xml}. */
public final class TracingFragmentBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final RecyclerView tracingRv;

  public TracingFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView tracingList) {
    this.root = root;
    // The tracingList argument is stored as tracingRv.
    this.tracingRv = tracingList;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TracingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching happens below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.tracing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TracingFragmentBinding bind(@NonNull View rootView) {
    // With one view there is nothing to chain, so the check is made directly instead of through a
    // labeled block.
    RecyclerView tracingList = rootView.findViewById(R.id.tracing_rv);
    if (tracingList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tracing_rv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must itself be a ConstraintLayout for this cast to succeed.
    return new TracingFragmentBinding((ConstraintLayout) rootView, tracingList);
  }
}
