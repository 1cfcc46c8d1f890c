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

/**
 * Holds the views of the content player layout. Several views passed to the constructor are not
 * kept in any field and cannot be reached through this binding.
 */
public final class ContentPlayerBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView durationText;
    public final RecyclerView recyclerView;
    public final AppCompatImageView thumbnailImage;
    public final AppCompatImageView playButton;
    public final MaterialCardView cardView;
    public final TextView descriptionText;
    public final AppCompatImageView closeButton;
    public final PlayerView playerView;
    public final MaterialCardView playerCard;
    /**
     * The argument order must match the callers exactly, because many neighbouring parameters
     * share a type and a swap would still compile.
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
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.recyclerView = recyclerView;
        this.thumbnailImage = thumbnailImage;
        this.playButton = playButton;
        // The card parameter is stored as cardView; the earlier cardView parameter is dropped.
        this.cardView = card;
        this.descriptionText = descriptionText;
        this.closeButton = closeButton;
        this.playerView = playerView;
        this.playerCard = playerCard;
    }

    /**
     * The outer LinearLayoutCompat is the view this binding hands back as its root.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
