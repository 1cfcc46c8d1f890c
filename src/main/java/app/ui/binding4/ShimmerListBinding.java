package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.ralrorix.core.ui.CustomProgressBar;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the shimmer list screen. Only some of the constructor arguments are kept as
 * fields.
 */
public final class ShimmerListBinding implements ViewBinding {
    public final CircularRevealCoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final AppCompatImageView backImage;
    public final ShimmerFrameLayout shimmerLayout;
    public final MaterialCardView filterCard;
    public final AppCompatSpinner spinner;
    public final ConstraintLayout contentLayout;
    public final PlayerView playerView;
    public final CustomProgressBar progressBar;
    public final AppCompatImageView shareButton;
    public final TextView emptyText;
    /**
     * Neighbouring parameters of the same type, such as the image views, are easy to swap without
     * a compile error, so the argument order must match the callers.
     */
    public ShimmerListBinding(
            final CircularRevealCoordinatorLayout root,
            final RecyclerView recyclerView,
            final AppCompatImageView backImage,
            final ShimmerFrameLayout shimmerLayout,
            final MaterialCardView filterCard,
            final AppCompatImageView addNewFilterImage,
            final AppCompatSpinner spinner,
            final ConstraintLayout contentLayout,
            final PlayerView playerView,
            final CustomProgressBar progressBar,
            final ConstraintLayout topLayout,
            final AppCompatImageView shareButton,
            final AppCompatImageView backButton,
            final TextView emptyText,
            final AppCompatImageView addNewImage) {
        // The coordinator layout passed in as root is the view getRoot returns.
        this.coordinatorLayout = root;
        this.recyclerView = recyclerView;
        this.backImage = backImage;
        this.shimmerLayout = shimmerLayout;
        this.filterCard = filterCard;
        this.spinner = spinner;
        this.contentLayout = contentLayout;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.shareButton = shareButton;
        this.emptyText = emptyText;
    }

    /**
     * Returns the outer coordinator layout.
     */
    @Override
    public View getRoot() {
        return coordinatorLayout;
    }
}
