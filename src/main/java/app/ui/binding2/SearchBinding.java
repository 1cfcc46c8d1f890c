package app.ui.binding2;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a search layout: icon, input field, suggestion list and a container.
 */
public final class SearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public SearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconImage, @NonNull EditText searchInput,
            @NonNull RecyclerView suggestionList,
            @NonNull ConstraintLayout relativeLayout,
            @NonNull AppCompatTextView title,
            @NonNull LinearLayoutCompat topTitle) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.searchInput = searchInput;
        // The suggestionList argument becomes recyclerView, and relativeLayout, which is a
        // ConstraintLayout, becomes container.
        this.recyclerView = suggestionList;
        // The title and topTitle arguments are not stored.
        this.container = relativeLayout;
    }


    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout container;
}
