package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Root is a linear layout holding left and right images, and getRoot returns that layout.
 */
public final class LinearIconsBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivLeftImage;

    @NonNull
    public final AppCompatImageView ivRightImage;

    /**
     * Both images share a type, so swapping them flips left and right without a compile error.
     */
    public LinearIconsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivLeftImage,
            @NonNull AppCompatImageView ivRightImage) {
        this.rootView = rootView;
        this.ivLeftImage = ivLeftImage;
        this.ivRightImage = ivRightImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
