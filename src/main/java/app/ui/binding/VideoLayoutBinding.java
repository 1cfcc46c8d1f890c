/*
 * Binds the video_layout layout, exposing a LinearLayoutCompat container and a VideoView under a
 * ConstraintLayout root. inflate routes through bind, which requires both ids and throws with the
 * resource name of the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class VideoLayoutBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final LinearLayoutCompat container;
  /**
   * video is an android.widget.VideoView found under the video id.
   */
  @NonNull public final VideoView video;

  public VideoLayoutBinding(@NonNull ConstraintLayout root, @NonNull LinearLayoutCompat container,
      @NonNull VideoView video) {
    this.root = root;
    this.container = container;
    this.video = video;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the ConstraintLayout root that bind
    // casts.
    View root = inflater.inflate(R.layout.video_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // container is checked first, so if both views are missing the message names container.
      id = R.id.container;
      LinearLayoutCompat container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires a ConstraintLayout root.
      return new VideoLayoutBinding((ConstraintLayout) rootView, container, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
