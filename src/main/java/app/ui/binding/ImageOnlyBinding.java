/*
 * Wraps layout_daily_challenge_backkground, whose root is itself an AppCompatImageView, so bind
 * performs no lookups and only casts the root. A root of any other class fails with
 * ClassCastException rather than a missing-view message.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ImageOnlyBinding implements ViewBinding {
    public final AppCompatImageView rootView;

    public ImageOnlyBinding(AppCompatImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() { return rootView; }
  @NonNull
  public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent non-null and attachToParent false, parent still shapes the layout params.
    View root = inflater.inflate(R.layout.layout_daily_challenge_backkground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageOnlyBinding bind(@NonNull View rootView) {
    // Both inflate overloads end here, so the cast is the only check applied to the inflated view.
    return new ImageOnlyBinding((AppCompatImageView) rootView);
  }
}
