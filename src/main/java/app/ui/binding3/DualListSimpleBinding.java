package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the two lists; the line image passed first is not stored.
 */
public final class DualListSimpleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvLeft;

    @NonNull
    public final RecyclerView rvRight;

    /**
     * rvLeft and rvRight share a type, so swapping them silently exchanges the two sides.
     */
    public DualListSimpleBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivLine,
            @NonNull RecyclerView rvLeft,
            @NonNull RecyclerView rvRight) {
        this.rootView = rootView;
        this.rvLeft = rvLeft;
        this.rvRight = rvRight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
