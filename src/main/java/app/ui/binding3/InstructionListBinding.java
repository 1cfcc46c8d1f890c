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

/**
 * Keeps the toolbar title, instruction view and image list. Both guidelines and the ball image are
 * accepted but not stored.
 */
public final class InstructionListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView tvToolbarTitle;

    @NonNull
    public final GameInstructionView instructionView;

    @NonNull
    public final RecyclerView rvImageList;

    /**
     * The two guidelines share a type and sit next to each other; their order only matters to
     * whoever builds this, since neither is kept.
     */
    public InstructionListBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView tvToolbarTitle,
            @NonNull Guideline startGuideline,
            @NonNull Guideline endGuideline,
            @NonNull GameInstructionView instructionView,
            @NonNull RecyclerView rvImageList,
            @NonNull AppCompatImageView ivBall) {
        this.rootView = rootView;
        this.tvToolbarTitle = tvToolbarTitle;
        this.instructionView = instructionView;
        this.rvImageList = rvImageList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
