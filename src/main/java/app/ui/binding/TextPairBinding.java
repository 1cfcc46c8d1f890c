package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout with two text views under one ConstraintLayout root.
 */
public final class TextPairBinding implements ViewBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final ConstraintLayout root;

    /**
     * Stores the root and both texts as given; no validation is done.
     */
    public TextPairBinding(ConstraintLayout root, AppCompatTextView firstText, AppCompatTextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
