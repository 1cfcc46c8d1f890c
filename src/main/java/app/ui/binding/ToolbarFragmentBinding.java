package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the toolbar fragment views; only the cart button is kept, the host, app bar, title and
 * toolbar are not.
 */
public final class ToolbarFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageButton btnCart;

    public ToolbarFragmentBinding(ConstraintLayout rootView, AppCompatImageButton btnCart,
            FragmentContainerView navHostFragment, AppBarLayout storeAppbarLayout,
            MaterialTextView storeTitleTextView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnCart = btnCart;
    }

    /**
     * Returns the root layout as the view to attach or display.
     */
    @Override
    public View getRoot() { return rootView; }
}
