/*
 * Binds the force-update dialog layout, giving typed access to its message text and its two
 * buttons under a ConstraintLayout root. inflate creates the tree, attaches it if asked, and
 * defers to bind. bind checks the three IDs in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code dialog_force_update.xml}.
 */
public final class DialogForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forceUpdateTv;

  @NonNull
  public final Button updateNowBtn;

  @NonNull
  public final Button remindLaterBtn;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private DialogForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forceUpdateTv, @NonNull Button updateNowBtn, @NonNull Button remindLaterBtn) {
    this.rootView = rootView;
    this.forceUpdateTv = forceUpdateTv;
    this.updateNowBtn = updateNowBtn;
    this.remindLaterBtn = remindLaterBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_force_update, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceUpdateBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Failed checks break out of this block, leaving id at the missing ID for the error message.
    missingId: {
      id = R.id.force_update_tv;
      TextView forceUpdateTv = rootView.findViewById(id);
      if (forceUpdateTv == null) {
        break missingId;
      }

      id = R.id.update_now_btn;
      Button updateNowBtn = rootView.findViewById(id);
      if (updateNowBtn == null) {
        break missingId;
      }

      id = R.id.remind_later_btn;
      Button remindLaterBtn = rootView.findViewById(id);
      if (remindLaterBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type fails here with
      // ClassCastException.
      return new DialogForceUpdateBinding((ConstraintLayout) rootView, forceUpdateTv, updateNowBtn,
          remindLaterBtn);
    }
    // Example: if only remind_later_btn is missing, the first two lookups pass, id ends at
    // R.id.remind_later_btn, and that resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
