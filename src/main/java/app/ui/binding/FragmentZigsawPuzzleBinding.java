/*
 * Wraps the zigsaw puzzle fragment layout, exposing a puzzle RecyclerView and a title. inflate
 * builds the tree and calls bind, which finds both views by ID. The object is constructed only if
 * both exist and the root is a ConstraintLayout. bind can also be given an already inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code fragment_zigsaw_puzzle.xml}.
 */
public final class FragmentZigsawPuzzleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView puzzleRV;

  @NonNull
  public final TextView title;

  private FragmentZigsawPuzzleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView puzzleRV, @NonNull TextView title) {
    this.rootView = rootView;
    this.puzzleRV = puzzleRV;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZigsawPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZigsawPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind will cast.
    View root = inflater.inflate(R.layout.fragment_zigsaw_puzzle, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZigsawPuzzleBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // The ID is puzzle_rv while the field is puzzleRV; callers use the field's spelling.
      id = R.id.puzzle_rv;
      RecyclerView puzzleRV = rootView.findViewById(id);
      if (puzzleRV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentZigsawPuzzleBinding((ConstraintLayout) rootView, puzzleRV, title);
    }
    // id still holds the last ID tried. With no title view, it is R.id.title and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
