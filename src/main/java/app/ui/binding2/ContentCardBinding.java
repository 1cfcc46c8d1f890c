package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an image over a bottom area with two labels; arguments are renamed as they are stored.
 */
public final class ContentCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ContentCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView,
            @NonNull RelativeLayout relativeLayout,
            @NonNull ConstraintLayout bottom,
            @NonNull TextView title,
            @NonNull TextView topTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.relativeContainer = relativeLayout;
        // The bottom argument becomes container and title becomes firstLabel, so field names do
        // not follow the layout's own names.
        this.container = bottom;
        this.firstLabel = title;
        this.secondLabel = topTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;
}
