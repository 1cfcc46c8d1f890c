package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The Guideline given to the constructor is only needed to build the layout and is not kept.
 */
public final class ImageTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView backIcon;
    public final ImageView forwardIcon;
    public final MaterialTextView labelText;

    /**
     * leftIcon becomes backIcon and rightIcon becomes forwardIcon; swapping these two ImageView
     * arguments still compiles.
     */
    public ImageTextBinding(
            ConstraintLayout rootView,
            ImageView leftIcon,
            ImageView rightIcon,
            MaterialTextView tvTitle,
            Guideline guideline) {
        this.rootView = rootView;
        this.backIcon = leftIcon;
        this.forwardIcon = rightIcon;
        this.labelText = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
