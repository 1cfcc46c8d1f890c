/*
 * Binds the audio player screen: inflate creates the layout's views and bind looks up each
 * required child by id. Callers then reach the player view, carousel list, buttons and album texts
 * through final fields. bind either returns a complete binding or throws, so every field is
 * non-null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code activity_audio_player.xml}.
 */
public final class ActivityAudioPlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView carouselRv;

  @NonNull
  public final FloatingActionButton exitBtn;

  @NonNull
  public final FloatingActionButton favoriteBtn;

  @NonNull
  public final ImageView songShare;

  @NonNull
  public final ImageView playerAlbumThumbnail;

  /**
   * These two are typed as plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View favoriteHeader;

  @NonNull
  public final View albumDetails;

  @NonNull
  public final TextView albumTitle;

  @NonNull
  public final ImageView favoriteActionProgressIndicator;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView playerView, @NonNull RecyclerView carouselRv,
      @NonNull FloatingActionButton exitBtn, @NonNull FloatingActionButton favoriteBtn,
      @NonNull ImageView songShare, @NonNull ImageView playerAlbumThumbnail,
      @NonNull View favoriteHeader, @NonNull View albumDetails, @NonNull TextView albumTitle,
      @NonNull ImageView favoriteActionProgressIndicator) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.carouselRv = carouselRv;
    this.exitBtn = exitBtn;
    this.favoriteBtn = favoriteBtn;
    this.songShare = songShare;
    this.playerAlbumThumbnail = playerAlbumThumbnail;
    this.favoriteHeader = favoriteHeader;
    this.albumDetails = albumDetails;
    this.albumTitle = albumTitle;
    this.favoriteActionProgressIndicator = favoriteActionProgressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then adds the
    // view itself when asked. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayerBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // A labeled block: each break jumps past the return, with id still holding the view that was
    // not found.
    missingId: {
      id = R.id.player_view;
      // findViewById searches the root and all its descendants, so a matching id anywhere in the
      // tree counts.
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.carousel_rv;
      RecyclerView carouselRv = rootView.findViewById(id);
      if (carouselRv == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      FloatingActionButton exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.favorite_btn;
      FloatingActionButton favoriteBtn = rootView.findViewById(id);
      if (favoriteBtn == null) {
        break missingId;
      }

      id = R.id.song_share;
      ImageView songShare = rootView.findViewById(id);
      if (songShare == null) {
        break missingId;
      }

      id = R.id.player_album_thumbnail;
      ImageView playerAlbumThumbnail = rootView.findViewById(id);
      if (playerAlbumThumbnail == null) {
        break missingId;
      }

      id = R.id.favorite_header;
      View favoriteHeader = rootView.findViewById(id);
      if (favoriteHeader == null) {
        break missingId;
      }

      id = R.id.album_details;
      View albumDetails = rootView.findViewById(id);
      if (albumDetails == null) {
        break missingId;
      }

      id = R.id.album_title;
      TextView albumTitle = rootView.findViewById(id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.favorite_action_progress_indicator;
      ImageView favoriteActionProgressIndicator = rootView.findViewById(id);
      if (favoriteActionProgressIndicator == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityAudioPlayerBinding((ConstraintLayout) rootView, playerView, carouselRv,
          exitBtn, favoriteBtn, songShare, playerAlbumThumbnail, favoriteHeader, albumDetails,
          albumTitle, favoriteActionProgressIndicator);
    }
    // getResourceName gives the full name, of the form package:id/album_title, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
