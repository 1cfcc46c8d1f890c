package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a single icon inside a layout, kept under the name it has here.
 */
public final class AvatarImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView tabBottomSelectedItemIcon;

    public AvatarImageBinding(ConstraintLayout rootView, AppCompatImageView tabBottomSelectedItemIcon) {
        this.rootView = rootView;
        this.tabBottomSelectedItemIcon = tabBottomSelectedItemIcon;
    }

    /**
     * Returns the root layout as the view to attach or display.
     */
    @Override
    public View getRoot() { return rootView; }
}
