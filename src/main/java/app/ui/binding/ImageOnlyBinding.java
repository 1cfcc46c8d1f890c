package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * The image view itself is the whole layout and serves as the root.
 */
public final class ImageOnlyBinding implements ViewBinding {
    public final AppCompatImageView rootView;

    public ImageOnlyBinding(AppCompatImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() { return rootView; }
}
