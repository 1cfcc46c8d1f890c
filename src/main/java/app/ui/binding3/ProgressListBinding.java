package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps progress bar, list and back image. The guideline passed first is dropped.
 */
public final class ProgressListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * The guideline comes before the progress bar, so the argument order differs from the field
     * order.
     */
    public ProgressListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline glSpace,
            @NonNull ProgressBar progress,
            @NonNull RecyclerView rvList,
            @NonNull AppCompatImageView ivBack) {
        this.rootView = rootView;
        this.progress = progress;
        this.rvList = rvList;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
