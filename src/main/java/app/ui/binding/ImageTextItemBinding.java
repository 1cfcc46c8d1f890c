package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an item with an icon and a name.
 */
public final class ImageTextItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView iconView;
    public final TextView nameText;

    public ImageTextItemBinding(ConstraintLayout root, ImageView iconView, TextView nameText) {
        this.root = root;
        this.iconView = iconView;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
