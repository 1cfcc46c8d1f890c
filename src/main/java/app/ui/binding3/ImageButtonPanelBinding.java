/*
 * Gives typed access to an image view and a Material button inside the image_button_panel layout,
 * whose root is a ConstraintLayout. bind finds close_btn and then button and passes them to the
 * constructor, which stores them under closeBtn and button. Both inflate overloads route through
 * bind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ImageButtonPanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * An AppCompatImageView, not a button class, passed as ivOuter from R.id.close_btn.
     */
    @NonNull
    public final AppCompatImageView closeBtn;

    @NonNull
    public final MaterialButton button;

    /**
     * The two views have different types, so a swapped argument order would not compile.
     */
    public ImageButtonPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivOuter,
            @NonNull MaterialButton btnInner) {
        this.rootView = rootView;
        this.closeBtn = ivOuter;
        this.button = btnInner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static ImageButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the inflater; the addView below attaches when
    // asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.image_button_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonPanelBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // close_btn is tried first, so with both ids missing the message names close_btn.
      id = R.id.close_btn;
      AppCompatImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The root handed to bind must be a ConstraintLayout.
      return new ImageButtonPanelBinding((ConstraintLayout) rootView, closeBtn, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
