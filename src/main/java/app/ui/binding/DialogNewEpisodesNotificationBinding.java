/*
 * Binds the new-episodes notification dialog layout, giving typed access to an episode image, a
 * close image and a play button under a ConstraintLayout root. inflate creates the tree, attaches
 * it to a parent only when asked, and then calls bind. bind checks each ID in turn and builds the
 * binding only when all three are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code dialog_new_episodes_notification.xml}.
 */
public final class DialogNewEpisodesNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView episodeIv;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button playBtn;

  /**
   * Private, so only bind creates instances, after every lookup has returned a non-null view.
   */
  private DialogNewEpisodesNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView episodeIv, @NonNull ImageView closeBtn, @NonNull Button playBtn) {
    this.rootView = rootView;
    this.episodeIv = episodeIv;
    this.closeBtn = closeBtn;
    this.playBtn = playBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewEpisodesNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewEpisodesNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. The inflater never attaches, because
    // attaching is handled next.
    View root = inflater.inflate(R.layout.dialog_new_episodes_notification, parent, false);
    if (attachToParent) {
      // Runs only with attachToParent true. The parent must then be non-null, because addView is
      // called without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewEpisodesNotificationBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Each missing view breaks out of this block to the shared error path, with id set to the ID
    // just tried.
    missingId: {
      id = R.id.episode_iv;
      ImageView episodeIv = rootView.findViewById(id);
      if (episodeIv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.play_btn;
      Button playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Any other root type fails here with
      // ClassCastException.
      return new DialogNewEpisodesNotificationBinding((ConstraintLayout) rootView, episodeIv,
          closeBtn, playBtn);
    }
    // Example: if episode_iv is absent, id still holds R.id.episode_iv, so closeBtn and playBtn
    // are never searched for and only episode_iv is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
