package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a constraint layout with a text view; the icon argument is accepted but not stored.
 */
public final class TextOnlyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public TextOnlyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView textView,
            @NonNull AppCompatImageView iconImage) {
        this.rootView = rootView;
        // Only the text view is kept, so the icon cannot be reached through this binding.
        this.textView = textView;
    }


    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final AppCompatTextView textView;
}
