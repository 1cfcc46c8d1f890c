/*
 * Holds the puzzle fragment's progress bar, reference image and puzzle list. inflate creates the
 * view tree from the layout, and bind looks up the three views by ID in that order, stopping at
 * the first missing one. On success the private constructor stores them with the ConstraintLayout
 * root in final fields, so callers reach the views through this object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code fragment_puzzle.xml}.
 */
public final class FragmentPuzzleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView refImage;

  @NonNull
  public final RecyclerView puzzleRv;

  /**
   * Private, so instances come only from bind and every stored view has passed its lookup.
   */
  private FragmentPuzzleBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull ImageView refImage, @NonNull RecyclerView puzzleRv) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.refImage = refImage;
    this.puzzleRv = puzzleRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. attachToRoot false keeps the
    // returned view the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_puzzle, parent, false);
    // Attaching is done here instead of by the inflater, so parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPuzzleBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ref_image;
      ImageView refImage = rootView.findViewById(id);
      if (refImage == null) {
        break missingId;
      }

      id = R.id.puzzle_rv;
      RecyclerView puzzleRv = rootView.findViewById(id);
      if (puzzleRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPuzzleBinding((ConstraintLayout) rootView, progressBar, refImage, puzzleRv);
    }
    // id is whatever the last lookup tried, which is the missing one. For example, with no
    // ref_image, id is R.id.ref_image and puzzle_rv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
