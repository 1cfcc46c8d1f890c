/*
 * Maps the video_panel layout, rooted at a ConstraintLayout, to a thumbnail image, a toggle image
 * and a VideoView. inflate creates the tree and passes it to bind, which requires the three ids in
 * order and throws a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class VideoPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView introDialogScreenToggleBtn;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final VideoView videoView;

  /**
   * The playIcon parameter is stored as introDialogScreenToggleBtn; bind fills it with the
   * intro_dialog_screen_toggle_btn view.
   */
  public VideoPanelBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView thumbnail,
      @NonNull final AppCompatImageView playIcon,
      @NonNull final VideoView videoView) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.introDialogScreenToggleBtn = playIcon;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
  @NonNull
  public static VideoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView that follows does, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.video_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPanelBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.thumbnail;
      AppCompatImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      // The thumbnail and the toggle are both AppCompatImageViews, so only their ids and argument
      // positions keep them from being swapped.
      id = R.id.intro_dialog_screen_toggle_btn;
      AppCompatImageView introDialogScreenToggleBtn = rootView.findViewById(id);
      if (introDialogScreenToggleBtn == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a layout whose root is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view error.
      return new VideoPanelBinding((ConstraintLayout) rootView, thumbnail,
          introDialogScreenToggleBtn, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
