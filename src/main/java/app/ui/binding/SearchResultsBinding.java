package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the search results views; the root is a circular reveal coordinator layout, not a plain
 * layout.
 */
public final class SearchResultsBinding implements ViewBinding {
    public final CircularRevealCoordinatorLayout rootView;

    /**
     * This field is a linear layout despite its name, not another binding object.
     */
    public final LinearLayout binding;

    public final EditText etSearch;

    public final AppCompatImageView searchClearIcon;

    public final MaterialCardView searchLayoutFilterTextview;

    public final MaterialCardView searchLayoutFilterView;

    public final RecyclerView searchRecycler;

    public final EditText searchResultEditText;

    public final AppCompatSpinner searchSort;

    public final MaterialButton searchTopButton;

    public final AppCompatTextView tagTv;

    /**
     * Argument order must match the call site; the two edit texts and several card views share
     * types, so a swap would compile silently.
     */
    public SearchResultsBinding(CircularRevealCoordinatorLayout rootView,
            LinearLayout binding,
            LinearLayoutCompat brightnessSeekbar,
            EditText etSearch,
            MaterialTextView resultCount,
            LinearLayoutCompat searchButtonCard,
            AppCompatImageView searchClearIcon,
            MaterialCardView searchFilter,
            MaterialCardView searchLayoutFilterTextview,
            MaterialCardView searchLayoutFilterView,
            RecyclerView searchRecycler,
            EditText searchResultEditText,
            MaterialTextView searchResultText,
            LinearLayoutCompat searchResultsSearchButton,
            AppCompatSpinner searchSort,
            MaterialButton searchTopButton,
            AppCompatTextView tagTv) {
        // The seekbar layout, result count, search button containers, filter card and result text
        // are not stored.
        this.rootView = rootView;
        this.binding = binding;
        this.etSearch = etSearch;
        this.searchClearIcon = searchClearIcon;
        this.searchLayoutFilterTextview = searchLayoutFilterTextview;
        this.searchLayoutFilterView = searchLayoutFilterView;
        this.searchRecycler = searchRecycler;
        this.searchResultEditText = searchResultEditText;
        this.searchSort = searchSort;
        this.searchTopButton = searchTopButton;
        this.tagTv = tagTv;
    }

    /**
     * Returns the root layout as the view to attach or display.
     */
    @Override
    public View getRoot() { return rootView; }
}
