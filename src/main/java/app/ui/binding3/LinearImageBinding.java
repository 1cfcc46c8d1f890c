/*
 * Binds the linear_image layout, a LinearLayoutCompat with two image views, to a typed binding
 * that exposes only the shape image. bind requires iv_avatar and iv_shape to be present before it
 * constructs the binding. Both inflate overloads end in bind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class LinearImageBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivShape;

    /**
     * ivAvatar and ivShape share a type; ivAvatar comes first and is required, but only ivShape is
     * stored.
     */
    public LinearImageBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivAvatar,
            @NonNull AppCompatImageView ivShape) {
        this.rootView = rootView;
        this.ivShape = ivShape;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static LinearImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; attachToParent true calls addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.linear_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearImageBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // iv_avatar is checked first, so a layout lacking both ids reports iv_avatar.
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_shape;
      AppCompatImageView ivShape = rootView.findViewById(id);
      if (ivShape == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root.
      return new LinearImageBinding((LinearLayoutCompat) rootView, ivAvatar, ivShape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
