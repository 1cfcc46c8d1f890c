/*
 * Binds the recycler list layout, a ConstraintLayout root with a single RecyclerView under
 * R.id.list. Both inflate overloads inflate detached, optionally attach, and call bind, which
 * throws naming R.id.list if it is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class RecyclerListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView list;

  public RecyclerListBinding(ConstraintLayout rootView, RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the addView below attaches once when requested.
    View root = inflater.inflate(R.layout.recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // With one lookup the labelled block can only ever report list; the root must be a
    // ConstraintLayout or the cast at the return throws ClassCastException.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      return new RecyclerListBinding((ConstraintLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
