/*
 * Binds the fragment_trace_video_player layout, a ConstraintLayout holding the carousel_rv
 * RecyclerView and the ExoPlayer PlayerView with id player_view. inflate creates the layout
 * detached, adds it to the parent only when asked, and passes the root to bind. bind requires both
 * ids before building the binding.
 */
package app.ui.trace.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralrorix.zallenor.R;

public final class FragmentTraceVideoPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView carouselRv;

  @NonNull
  public final PlayerView playerView;

  public FragmentTraceVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carousel, @NonNull PlayerView playerView) {
    this.root = rootView;
    this.carouselRv = carousel;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTraceVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraceVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trace_video_player, parent, false);
    // Needs a non-null parent when attachToParent is true; the one-argument overload passes null
    // together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTraceVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // A missing carousel_rv breaks out before player_view is looked up, so carousel_rv is the one
    // named when both are absent.
    missingId: {
      id = R.id.carousel_rv;
      RecyclerView carousel = rootView.findViewById(id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, the type that getRoot
      // returns.
      return new FragmentTraceVideoPlayerBinding((ConstraintLayout) rootView, carousel, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
