package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Every constructor argument is stored, so all five views are reachable from this binding.
 */
public final class ListPanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView shadowImage;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final FrameLayout shadowContainer;

    @NonNull
    public final MaterialTextView shopLabel;

    /**
     * Arguments map one to one onto fields of the same name. The image view and the frame are
     * distinct types, so a wrong order fails to compile.
     */
    public ListPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView shadowImage,
            @NonNull RecyclerView list,
            @NonNull FrameLayout shadowContainer,
            @NonNull MaterialTextView shopLabel) {
        this.rootView = rootView;
        this.shadowImage = shadowImage;
        this.list = list;
        this.shadowContainer = shadowContainer;
        this.shopLabel = shopLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
