package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Exposes two ConstraintLayouts, rootView and clRoot, which are different objects. getRoot returns
 * rootView only.
 */
public final class StatusBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView tvStatus;

    @NonNull
    public final AppCompatImageView ivStatus;

    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * The spacer view and the divider image are dropped. ivStatus and ivDivider share a type, so
     * their positions must not be swapped.
     */
    public StatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView tvStatus,
            @NonNull View vSpace,
            @NonNull AppCompatImageView ivStatus,
            @NonNull AppCompatImageView ivDivider,
            @NonNull ConstraintLayout clRoot) {
        this.rootView = rootView;
        this.tvStatus = tvStatus;
        this.ivStatus = ivStatus;
        this.clRoot = clRoot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
