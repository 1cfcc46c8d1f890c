package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Keeps the section title and the list. The guideline, line image and subsection title are
 * dropped.
 */
public final class TitleListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView tvSectionTitle;

    @NonNull
    public final RecyclerView rvList;

    /**
     * tvSectionTitle and tvSubSectionTitle share a type, so moving one into the other's place
     * would bind the wrong title.
     */
    public TitleListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline startGuideline,
            @NonNull MaterialTextView tvSectionTitle,
            @NonNull RecyclerView rvList,
            @NonNull AppCompatImageView ivLine,
            @NonNull MaterialTextView tvSubSectionTitle) {
        this.rootView = rootView;
        this.tvSectionTitle = tvSectionTitle;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
