package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a constraint layout holding one text view; the toolbarText argument is stored as
 * labelText.
 */
public final class TitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public TitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView toolbarText) {
        this.rootView = rootView;
        this.labelText = toolbarText;
    }


    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final AppCompatTextView labelText;
}
