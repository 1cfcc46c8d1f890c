package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Keeps the root and the text view; the divider view passed in is not stored.
 */
public final class LabelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView llText;

    /**
     * The divider is accepted to fill the argument list, but no field refers to it.
     */
    public LabelBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView llText,
            @NonNull View vDivider) {
        this.rootView = rootView;
        this.llText = llText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
