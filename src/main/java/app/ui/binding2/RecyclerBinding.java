package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binds a list section with an icon, a more button and a RecyclerView; the title text argument is
 * accepted but not stored.
 */
public final class RecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public RecyclerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconImage, @NonNull MaterialButton moreButton,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText) {
        // Only the icon, button and list are stored; the title cannot be reached through this
        // binding.
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.moreButton = moreButton;
        this.recyclerView = recyclerView;
    }


    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final MaterialButton moreButton;

    @NonNull
    public final RecyclerView recyclerView;
}
