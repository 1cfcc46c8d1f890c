package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of a loading placeholder layout; all references are set once and never change.
 */
public final class ShimmerPlaceholderBinding implements ViewBinding {
    public final ConstraintLayout content;
    public final ShimmerFrameLayout shimmer;
    public final AppCompatImageView image;
    public final ConstraintLayout root;

    /**
     * Arguments are stored as given, with no lookup or null check.
     */
    public ShimmerPlaceholderBinding(ConstraintLayout root, ConstraintLayout content, ShimmerFrameLayout shimmer, AppCompatImageView image) {
        this.root = root;
        this.content = content;
        this.shimmer = shimmer;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
