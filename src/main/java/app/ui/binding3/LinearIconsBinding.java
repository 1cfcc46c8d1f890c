/*
 * Gives typed access to two image views in the item_match_following layout, whose root is a
 * LinearLayoutCompat. bind finds puzzle_part_image and then answer_image and passes them
 * positionally to the constructor. Both inflate overloads go through bind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class LinearIconsBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Filled from the ivLeftImage argument, which bind takes from R.id.puzzle_part_image.
     */
    @NonNull
    public final AppCompatImageView puzzlePartImage;

    @NonNull
    public final AppCompatImageView answerImage;

    /**
     * Both image arguments are AppCompatImageView, so their order alone decides which becomes
     * puzzlePartImage and which becomes answerImage.
     */
    public LinearIconsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivLeftImage,
            @NonNull AppCompatImageView ivRightImage) {
        this.rootView = rootView;
        this.puzzlePartImage = ivLeftImage;
        this.answerImage = ivRightImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static LinearIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters; the addView below runs on request and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_match_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearIconsBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // puzzle_part_image is tried first, so with both ids missing the message names it.
      id = R.id.puzzle_part_image;
      AppCompatImageView puzzlePartImage = rootView.findViewById(id);
      if (puzzlePartImage == null) {
        break missingId;
      }

      id = R.id.answer_image;
      AppCompatImageView answerImage = rootView.findViewById(id);
      if (answerImage == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, not a ConstraintLayout as in most sibling bindings,
      // or this cast throws ClassCastException.
      return new LinearIconsBinding((LinearLayoutCompat) rootView, puzzlePartImage, answerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
