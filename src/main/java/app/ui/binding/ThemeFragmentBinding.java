package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrorix.zallenor.R;

public final class ThemeFragmentBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final RecyclerView themeList;

    public ThemeFragmentBinding(ConstraintLayout root, RecyclerView themeList) {
        this.root = root;
        this.themeList = themeList;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The layout is inflated unattached and then added by hand, so parent must be non-null
     * whenever attachToParent is true.
     */
    public static ThemeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        final View root = inflater.inflate(R.layout.fragment_theme, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        View view = root.findViewById(R.id.theme_recycler_view);

        // Fails fast, naming the missing resource, if the layout has no theme recycler view.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.theme_recycler_view)));
        }

        return new ThemeFragmentBinding((ConstraintLayout) root, (RecyclerView) view);
    }
}
