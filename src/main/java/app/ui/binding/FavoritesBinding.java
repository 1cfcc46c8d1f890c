/*
 * Binds the fragment_favorites layout, exposing its progress bar and its list. bind checks the two
 * ids with nested conditions instead of a labelled block. viewId tracks the id currently being
 * checked, so whichever lookup returns null is the one named in the thrown NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrorix.core.ui.CustomProgressBar;
import com.ralrorix.zallenor.R;
import androidx.annotation.NonNull;

public final class FavoritesBinding implements ViewBinding {
    /**
     * getRoot returns this field with the ConstraintLayout type, so callers need no cast.
     */
    public final ConstraintLayout root;
    public final CustomProgressBar progressBar;
    public final RecyclerView favoritesRv;

    public FavoritesBinding(ConstraintLayout root, CustomProgressBar progressBar, RecyclerView favoritesList) {
        this.root = root;
        this.progressBar = progressBar;
        this.favoritesRv = favoritesList;
    }

    public static FavoritesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The layout is inflated detached so bind receives the layout's root. When attachToRoot is
        // true the parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FavoritesBinding bind(View view) {
        int viewId = R.id.favorite_progress_horizontal;
        CustomProgressBar progressBar = view.findViewById(viewId);
        if (progressBar != null) {
            viewId = R.id.favorites_rv;
            RecyclerView favoritesList = view.findViewById(viewId);
            if (favoritesList != null) {
                // The view passed to bind must itself be a ConstraintLayout, or this cast throws a
                // ClassCastException.
                return new FavoritesBinding(
                        (ConstraintLayout) view,
                        progressBar,
                        favoritesList
                );
            }
        }

        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
