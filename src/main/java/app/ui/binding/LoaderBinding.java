/*
 * Binds the item_loading layout. Its root must be a LinearLayoutCompat, and bind requires a
 * CircularProgressIndicator with id progress inside it. If that view is absent, bind throws a
 * NullPointerException naming progress. The root is exposed through root and getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class LoaderBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public LoaderBinding(LinearLayoutCompat root,
                         CircularProgressIndicator progress) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root reaches bind. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.progress;
      CircularProgressIndicator progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new LoaderBinding((LinearLayoutCompat) rootView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
