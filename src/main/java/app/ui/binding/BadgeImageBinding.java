package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a single image inside a layout; the field name is kept as spelled.
 */
public final class BadgeImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView bageImage;

    public BadgeImageBinding(ConstraintLayout rootView, AppCompatImageView bageImage) {
        this.rootView = rootView;
        this.bageImage = bageImage;
    }

    /**
     * Returns the root layout as the view to attach or display.
     */
    @Override
    public View getRoot() { return rootView; }
}
