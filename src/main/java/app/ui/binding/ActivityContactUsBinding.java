/*
 * Wraps the contact-us layout and exposes its root ConstraintLayout and close button as final
 * fields. Both inflate overloads end in bind, which either returns an instance whose button is
 * non-null or throws, so callers never need a null check on closeBtn.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code activity_contact_us.xml}.
 */
public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Private, so instances only come from bind, after every required view has been found.
   */
  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException. The inflater was told not to attach, so the view is added exactly
      // once, here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root class throws ClassCastException
      // here.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, closeBtn);
    }
    // id still holds the ID whose lookup failed. getResourceName renders it as package:type/entry,
    // for example com.ralrorix.zallenor:id/close_btn, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
