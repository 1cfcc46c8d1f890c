/*
 * Inflates or binds the item_song layout: a ConstraintLayout root holding an image, a relative
 * layout, an inner constraint layout and two text views. Both inflate overloads end in bind, which
 * finds the five children by ID in order and passes them to the public constructor. The first
 * missing ID ends the lookup with a NullPointerException naming it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Holds an image over a bottom area with two labels; arguments are renamed as they are stored.
 */
public final class ItemSongBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Arguments map by position: relativeLayout goes to relativeContainer, bottom to container,
     * title to songNumber and topTitle to songTitle, so callers must pass the views in that order.
     */
    public ItemSongBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView,
            @NonNull RelativeLayout relativeLayout,
            @NonNull ConstraintLayout bottom,
            @NonNull TextView title,
            @NonNull TextView topTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.relativeContainer = relativeLayout;
        // The bottom argument becomes container and title becomes firstLabel, so field names do
        // not follow the layout's own names.
        this.container = bottom;
        // bind passes the song_number view in the title slot and the song_title view in the
        // topTitle slot, so each field ends up holding the view with the matching ID.
        this.songNumber = title;
        this.songTitle = topTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView songNumber;

    @NonNull
    public final TextView songTitle;
  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root only when attachToParent is true. In that case parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // With image_view found and relative_container missing, the search stops there and the message
    // ends with id/relative_container; later IDs are never looked up.
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.relative_container;
      RelativeLayout relativeContainer = rootView.findViewById(id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.song_number;
      TextView songNumber = rootView.findViewById(id);
      if (songNumber == null) {
        break missingId;
      }

      id = R.id.song_title;
      TextView songTitle = rootView.findViewById(id);
      if (songTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSongBinding((ConstraintLayout) rootView, imageView, relativeContainer,
          container, songNumber, songTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
