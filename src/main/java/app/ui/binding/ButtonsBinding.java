package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a pair of buttons with a bottom bar.
 */
public final class ButtonsBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ConstraintLayout bottomBar;

    /**
     * The imageView, both text views and the last constraintLayout are dropped; bottomBar is the
     * first ConstraintLayout after the text views.
     */
    public ButtonsBinding(ConstraintLayout root, MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatImageView imageView, AppCompatTextView textView, AppCompatTextView textView2, ConstraintLayout bottomBar, ConstraintLayout constraintLayout) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.bottomBar = bottomBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
