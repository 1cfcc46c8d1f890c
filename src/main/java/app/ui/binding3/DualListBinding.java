package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds two lists and a text view. The guideline and the ivLine text view are dropped, so neither
 * can be reached from here.
 */
public final class DualListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvLeft;

    @NonNull
    public final RecyclerView rvRight;

    @NonNull
    public final MaterialTextView tvStaff;

    /**
     * ivLine is typed as a text view, and it shares its type with tvStaff, so their positions must
     * not be swapped.
     */
    public DualListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvLeft,
            @NonNull Guideline guideline,
            @NonNull MaterialTextView ivLine,
            @NonNull RecyclerView rvRight,
            @NonNull MaterialTextView tvStaff) {
        this.rootView = rootView;
        this.rvLeft = rvLeft;
        this.rvRight = rvRight;
        this.tvStaff = tvStaff;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
