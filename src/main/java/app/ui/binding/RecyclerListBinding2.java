package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a titled recycler list; the step title argument is taken but not stored.
 */
public final class RecyclerListBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView storeRootRecyclerview;

    public final AppCompatTextView storeTitleTextView;

    public final AppCompatImageView tvAction;

    public RecyclerListBinding2(ConstraintLayout rootView, AppCompatTextView stepTitle,
            RecyclerView storeRootRecyclerview, AppCompatTextView storeTitleTextView,
            AppCompatImageView tvAction) {
        this.rootView = rootView;
        this.storeRootRecyclerview = storeRootRecyclerview;
        this.storeTitleTextView = storeTitleTextView;
        this.tvAction = tvAction;
    }

    /**
     * Returns the root layout as the view to attach or display.
     */
    @Override
    public View getRoot() { return rootView; }
}
