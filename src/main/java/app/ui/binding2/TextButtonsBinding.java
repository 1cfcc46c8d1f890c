package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a text prompt with two buttons; the constructor's parameter names do not match the fields
 * they fill.
 */
public final class TextButtonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public TextButtonsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnNegative, @NonNull MaterialTextView btnPositive,
            @NonNull MaterialTextView description,
            @NonNull AppCompatButton no) {
        this.rootView = rootView;
        // The btnNegative argument becomes primaryButton, and btnPositive is never stored.
        this.primaryButton = btnNegative;
        this.titleText = description;
        // The no argument becomes secondaryButton, so primary and secondary do not follow positive
        // and negative.
        this.secondaryButton = no;
    }


    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final AppCompatButton secondaryButton;
}
