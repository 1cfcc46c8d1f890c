/*
 * Gives typed access to the views of the content_player layout. It is created by bind from an
 * existing root view, or by inflate, which inflates the layout and then calls bind. bind looks up
 * seventeen child ids in a fixed order and throws NullPointerException naming the first id it
 * cannot find; the binding is built only when all of them are present. The constructor takes
 * eighteen views but stores thirteen. The like bar, the card_view card, the container, the
 * you_said row and the body scroll view are only checked for presence.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ContentPlayerBinding implements ViewBinding {
    /**
     * The layout root; bind casts the root view to LinearLayoutCompat, so a root of another type
     * throws ClassCastException.
     */
    public final LinearLayoutCompat root;
    /**
     * Filled from the contentLayout parameter, which bind supplies from the controls_overlay view.
     */
    public final ConstraintLayout controlsOverlay;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView durationText;
    public final RecyclerView songsRecyclerView;
    public final AppCompatImageView thumbnailImage;
    public final AppCompatImageView playButton;
    /**
     * Holds the card with id card_view_view (the card parameter), not the one with id card_view
     * (the cardView parameter).
     */
    public final MaterialCardView cardView;
    public final TextView descriptionText;
    public final AppCompatImageView closeButton;
    public final PlayerView playerView;
    public final MaterialCardView playerCard;
    /**
     * Arguments are positional in bind's lookup order after the root. Several share a type, so
     * swapping two of them still compiles but binds the wrong view.
     */
    public ContentPlayerBinding(
            final LinearLayoutCompat root,
            final LinearLayoutCompat likeBar,
            final ConstraintLayout contentLayout,
            final MaterialCardView cardView,
            final TextView titleText,
            final ConstraintLayout container,
            final TextView subtitleText,
            final TextView durationText,
            final RecyclerView recyclerView,
            final AppCompatImageView thumbnailImage,
            final AppCompatImageView playButton,
            final MaterialCardView card,
            final TextView descriptionText,
            final AppCompatImageView closeButton,
            final PlayerView playerView,
            final LinearLayoutCompat youSaid,
            final MaterialCardView playerCard,
            final NestedScrollView body) {
        this.root = root;
        this.controlsOverlay = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.songsRecyclerView = recyclerView;
        this.thumbnailImage = thumbnailImage;
        this.playButton = playButton;
        this.cardView = card;
        this.descriptionText = descriptionText;
        this.closeButton = closeButton;
        this.playerView = playerView;
        this.playerCard = playerCard;
    }

    @Override
    public View getRoot() {
        return root;
    }
  @NonNull
  public static ContentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view by hand. Inflating with attach set would
    // return the parent instead of the layout root, and bind must receive the root.
    View root = inflater.inflate(R.layout.content_player, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPlayerBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // A break jumps to the code after this block with id still holding the lookup that failed.
    missingId: {
      id = R.id.like_bar;
      LinearLayoutCompat likeBar = rootView.findViewById(id);
      if (likeBar == null) {
        break missingId;
      }

      id = R.id.controls_overlay;
      ConstraintLayout controlsOverlay = rootView.findViewById(id);
      if (controlsOverlay == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.songs_recycler_view;
      RecyclerView songsRecyclerView = rootView.findViewById(id);
      if (songsRecyclerView == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      AppCompatImageView thumbnailImage = rootView.findViewById(id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.play_button;
      AppCompatImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.card_view_view;
      MaterialCardView cardViewView = rootView.findViewById(id);
      if (cardViewView == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.you_said;
      LinearLayoutCompat youSaid = rootView.findViewById(id);
      if (youSaid == null) {
        break missingId;
      }

      id = R.id.player_card;
      MaterialCardView playerCard = rootView.findViewById(id);
      if (playerCard == null) {
        break missingId;
      }

      id = R.id.body;
      NestedScrollView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new ContentPlayerBinding((LinearLayoutCompat) rootView, likeBar, controlsOverlay,
          cardView, titleText, container, subtitleText, durationText, songsRecyclerView,
          thumbnailImage, playButton, cardViewView, descriptionText, closeButton, playerView,
          youSaid, playerCard, body);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
