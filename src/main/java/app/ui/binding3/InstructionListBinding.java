/*
 * Binds the instruction_list layout, a ConstraintLayout root, to typed fields for a title, the
 * instruction view and an image RecyclerView. bind requires six ids: title, both guidelines,
 * instructions, rv_image_list and iv_ball. The constructor stores only the title, the instruction
 * view and the list, so the guidelines and the ball image must exist but cannot be reached through
 * the binding. Both inflate overloads funnel into bind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.game.ui.view.GameInstructionView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class InstructionListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from tvToolbarTitle, which bind takes from R.id.title.
     */
    @NonNull
    public final MaterialTextView title;

    /**
     * Filled from the instructionView argument, which bind finds under R.id.instructions.
     */
    @NonNull
    public final GameInstructionView instructions;

    @NonNull
    public final RecyclerView rvImageList;

    /**
     * startGuideline and endGuideline share a type, so their positions here must match the call in
     * bind, even though neither is stored.
     */
    public InstructionListBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView tvToolbarTitle,
            @NonNull Guideline startGuideline,
            @NonNull Guideline endGuideline,
            @NonNull GameInstructionView instructionView,
            @NonNull RecyclerView rvImageList,
            @NonNull AppCompatImageView ivBall) {
        this.rootView = rootView;
        this.title = tvToolbarTitle;
        this.instructions = instructionView;
        this.rvImageList = rvImageList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static InstructionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout parameters only; the addView below attaches
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.instruction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionListBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      // The instruction view must be a GameInstructionView; any other view type under this id
      // throws ClassCastException during the assignment.
      id = R.id.instructions;
      GameInstructionView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.rv_image_list;
      RecyclerView rvImageList = rootView.findViewById(id);
      if (rvImageList == null) {
        break missingId;
      }

      // iv_ball is the last required id. If it alone is missing, id equals R.id.iv_ball at the
      // break and the message names it.
      id = R.id.iv_ball;
      AppCompatImageView ivBall = rootView.findViewById(id);
      if (ivBall == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; the six views follow in constructor order.
      return new InstructionListBinding((ConstraintLayout) rootView, title, startGuideline,
          endGuideline, instructions, rvImageList, ivBall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
