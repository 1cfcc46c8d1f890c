package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Keeps spinner, dropdown icon and list. The spinnerContainer field is filled from the header
 * argument, not from spinnerFrame.
 */
public final class SpinnerPanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final AppCompatImageView dropDownIcon;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final FrameLayout spinnerContainer;

    /**
     * spinnerFrame and header are both FrameLayouts, so their order decides which one becomes
     * spinnerContainer. The panel and title arguments are not stored.
     */
    public SpinnerPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatSpinner spinner,
            @NonNull FrameLayout spinnerFrame,
            @NonNull ConstraintLayout panel,
            @NonNull AppCompatImageView dropDownIcon,
            @NonNull RecyclerView list,
            @NonNull FrameLayout header,
            @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.dropDownIcon = dropDownIcon;
        this.list = list;
        // The field name differs from the argument: renaming either side here changes which frame
        // callers get.
        this.spinnerContainer = header;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
