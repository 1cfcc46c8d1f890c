package app.ui.binding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a video panel with a thumbnail and a play icon over a VideoView.
 */
public final class VideoPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final VideoView videoView;

  public VideoPanelBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView thumbnail,
      @NonNull final AppCompatImageView playIcon,
      @NonNull final VideoView videoView) {
    // All three child views are stored. The parameter order is thumbnail first, then playIcon,
    // which differs from the field declaration order.
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.playIcon = playIcon;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
