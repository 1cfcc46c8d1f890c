/*
 * Wraps player_fragment, a CircularRevealFrameLayout root holding a ShimmerFrameLayout progress
 * indicator, a MaterialCardView favorite control and an ExoPlayer PlayerView. The three-argument
 * inflate looks up the three views itself, and bind repeats the same checks for trees inflated
 * elsewhere. Both paths build the holder through the same constructor and report a missing view by
 * its resource name. The one-argument inflate delegates with a null parent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.ralrorix.zallenor.R;

public final class PlayerFragmentBinding implements ViewBinding {
  /**
   * The root keeps its CircularRevealFrameLayout type so callers can use it without a cast;
   * getRoot returns it as View.
   */
  @NonNull
  public final CircularRevealFrameLayout rootView;

  /**
   * Found under favorite_action_progress_indicator, the first id both lookup paths check.
   */
  @NonNull
  public final ShimmerFrameLayout progressIndicator;

  /**
   * A MaterialCardView, not a Button, found under favorite_btn; click handling is attached to the
   * card.
   */
  @NonNull
  public final MaterialCardView favoriteButton;

  /**
   * The PlayerView found under video_player_view; the holder keeps only this reference.
   */
  @NonNull
  public final PlayerView playerView;

  public PlayerFragmentBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ShimmerFrameLayout progressIndicator, @NonNull MaterialCardView favoriteButton,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.favoriteButton = favoriteButton;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout parameters; addView runs next
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // These checks are the same as bind's, done inline, so the required ids have to be kept in
    // step in both methods.
    missingId: {
      id = R.id.favorite_action_progress_indicator;
      ShimmerFrameLayout progressIndicator = root.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.favorite_btn;
      MaterialCardView favoriteButton = root.findViewById(id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      PlayerView playerView = root.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // The cast needs a CircularRevealFrameLayout root; any other root fails here after all three
      // views were found.
      return new PlayerFragmentBinding((CircularRevealFrameLayout) root, progressIndicator,
          favoriteButton, playerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerFragmentBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Same three ids in the same order as the inflate path, so both report the same first missing
    // view.
    missingId: {
      id = R.id.favorite_action_progress_indicator;
      ShimmerFrameLayout progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.favorite_btn;
      MaterialCardView favoriteButton = rootView.findViewById(id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      return new PlayerFragmentBinding((CircularRevealFrameLayout) rootView, progressIndicator,
          favoriteButton, playerView);
    }
    // If only video_player_view is missing, the message ends in package:id/video_player_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
