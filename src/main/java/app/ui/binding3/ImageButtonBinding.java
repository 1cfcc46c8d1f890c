/*
 * Binds the image_button layout, a ConstraintLayout holding an image button and a badge text, to
 * typed fields. bind requires the button and tv_badge ids to be present, but only the button is
 * kept afterwards. Both inflate overloads delegate to bind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ImageButtonBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton button;

    /**
     * tvBadge is required by the signature and by bind but goes into no field.
     */
    public ImageButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnImage,
            @NonNull TextView tvBadge) {
        this.rootView = rootView;
        this.button = btnImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is only sized for parent here; attaching happens below when requested and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatImageButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // Any TextView subclass satisfies this lookup; if tv_badge is absent, the exception names it
      // even though the button was found.
      id = R.id.tv_badge;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ImageButtonBinding((ConstraintLayout) rootView, button, tvBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
