package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Only the root is stored; the fragment container and tab layout arguments are dropped.
 */
public final class TabsContainerBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Callers needing the tabs or fragment container must find them through root.
     */
    public TabsContainerBinding(ConstraintLayout root, FragmentContainerView contentFragment, TabLayout tabTitles) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
