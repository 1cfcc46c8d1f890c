package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrorix.core.ui.activities.OutLinedTextView;

/**
 * Binds a root layout to a single outlined text view; both are kept and exposed as public final
 * fields.
 */
public final class OutlinedTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final OutLinedTextView olText;

    /**
     * Each view is stored as passed; the constructor does no lookup or checking.
     */
    public OutlinedTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull OutLinedTextView olText) {
        this.rootView = rootView;
        this.olText = olText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
