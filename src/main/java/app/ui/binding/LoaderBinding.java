package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Only the root is kept; the progress indicator passed to the constructor is not stored.
 */
public final class LoaderBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public LoaderBinding(LinearLayoutCompat root,
                         CircularProgressIndicator progress) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
