package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Minimal binding of a root layout and one image view.
 */
public final class ImageOnlyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    /**
     * Both arguments are stored directly and exposed as public final fields.
     */
    public ImageOnlyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
