package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the root and the image button only; the badge text view passed in is not stored.
 */
public final class ImageButtonBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnImage;

    /**
     * The badge is accepted to match the argument list, but no field refers to it.
     */
    public ImageButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnImage,
            @NonNull TextView tvBadge) {
        this.rootView = rootView;
        this.btnImage = btnImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
