package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Keeps all three views: the root, an outer image and an inner button.
 */
public final class ImageButtonPanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivOuter;

    @NonNull
    public final MaterialButton btnInner;

    /**
     * The image view and the button are distinct types, so the compiler rejects a wrong order.
     */
    public ImageButtonPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivOuter,
            @NonNull MaterialButton btnInner) {
        this.rootView = rootView;
        this.ivOuter = ivOuter;
        this.btnInner = btnInner;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
