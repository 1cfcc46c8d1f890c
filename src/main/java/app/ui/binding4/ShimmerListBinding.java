/*
 * Gives typed access to the views of the shimmer_list layout. It is created by bind from an
 * existing root view, or by inflate, which inflates the layout and then calls bind. bind looks up
 * fourteen child ids in a fixed order and throws NullPointerException naming the first id that is
 * absent; the binding is built only when all are found. The constructor takes fifteen views and
 * stores thirteen. The add_new_filter_image and add_new_image views are only checked for presence.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class ShimmerListBinding implements ViewBinding {
    /**
     * The layout root, which bind casts to CircularRevealCoordinatorLayout; a root of another type
     * throws ClassCastException.
     */
    public final CircularRevealCoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final AppCompatImageView backImage;
    public final ShimmerFrameLayout shimmerLayout;
    public final MaterialCardView filterCard;
    public final AppCompatSpinner spinner;
    /**
     * Filled from the contentLayout parameter, which bind supplies from the side_panel view.
     */
    public final ConstraintLayout sidePanel;
    public final PlayerView playerView;
    public final CustomProgressBar progressBar;
    public final AppCompatImageView shareButton;
    public final TextView emptyText;
    /**
     * Filled from the topLayout parameter, which bind supplies from the header_view view.
     */
    public final ConstraintLayout headerView;
    public final AppCompatImageView backButton;
    /**
     * The parameter order differs slightly from bind's lookup order: header_view is looked up
     * before share_button, and bind passes it in the topLayout slot. Arguments are positional, so
     * a swap between same-typed views would still compile.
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
        this.coordinatorLayout = root;
        this.recyclerView = recyclerView;
        this.backImage = backImage;
        this.shimmerLayout = shimmerLayout;
        this.filterCard = filterCard;
        this.spinner = spinner;
        this.sidePanel = contentLayout;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.shareButton = shareButton;
        this.emptyText = emptyText;
        this.headerView = topLayout;
        this.backButton = backButton;
    }

    @Override
    public View getRoot() {
        return coordinatorLayout;
    }
  @NonNull
  public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root rather than the parent,
    // then attaches it manually when asked.
    View root = inflater.inflate(R.layout.shimmer_list, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerListBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    // Each failed lookup breaks out of this block and leaves its id in id for the error message
    // below.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.back_image;
      AppCompatImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.filter_card;
      MaterialCardView filterCard = rootView.findViewById(id);
      if (filterCard == null) {
        break missingId;
      }

      id = R.id.add_new_filter_image;
      AppCompatImageView addNewFilterImage = rootView.findViewById(id);
      if (addNewFilterImage == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.side_panel;
      ConstraintLayout sidePanel = rootView.findViewById(id);
      if (sidePanel == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CustomProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.share_button;
      AppCompatImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.add_new_image;
      AppCompatImageView addNewImage = rootView.findViewById(id);
      if (addNewImage == null) {
        break missingId;
      }

      // Reached only when all fourteen child views were found.
      return new ShimmerListBinding((CircularRevealCoordinatorLayout) rootView, recyclerView,
          backImage, shimmerLayout, filterCard, addNewFilterImage, spinner, sidePanel, playerView,
          progressBar, headerView, shareButton, backButton, emptyText, addNewImage);
    }
    // The numeric id is converted to its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
