package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the shape image; the avatar image passed in is not stored.
 */
public final class LinearImageBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivShape;

    /**
     * Avatar and shape share a type, so their order decides which one becomes ivShape.
     */
    public LinearImageBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivAvatar,
            @NonNull AppCompatImageView ivShape) {
        this.rootView = rootView;
        this.ivShape = ivShape;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
