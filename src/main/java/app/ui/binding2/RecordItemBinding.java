package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for a record card; every view reference is fixed at construction and never
 * reassigned.
 */
public final class RecordItemBinding implements ViewBinding {
    public final AppCompatImageView imageView;
    public final AppCompatImageView menuButton;
    public final AppCompatTextView moreButton;
    public final RecyclerView recyclerView;
    public final AppCompatTextView durationView;
    public final MaterialCardView rootView;
    public final MaterialTextView subtitleView;
    public final AppCompatTextView titleView;

    /**
     * Argument order differs from field order: the text view comes second and the card first, so
     * callers must pass views in this exact sequence.
     */
    public RecordItemBinding(MaterialCardView materialCardView, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RecyclerView recyclerView, MaterialTextView materialTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        this.rootView = materialCardView;
        this.titleView = appCompatTextView;
        this.imageView = appCompatImageView;
        this.menuButton = appCompatImageView2;
        this.recyclerView = recyclerView;
        this.subtitleView = materialTextView;
        this.durationView = appCompatTextView2;
        this.moreButton = appCompatTextView3;
    }

    /**
     * The card passed as the first constructor argument is the root returned here.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
