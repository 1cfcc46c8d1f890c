package app.ui.binding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one video layout. Constructor arguments run root, container, video, matching
 * the field order.
 */
public final class VideoLayoutBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final LinearLayoutCompat container;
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
    // The root is the ConstraintLayout passed in, returned as a plain View.
    return root;
  }
}
