/*
 * Inflates or binds the item_letter_object layout and keeps its FrameLayout root, an image view
 * and a Lottie animation view. The single inflate overload always calls bind, which looks the two
 * children up by ID and throws NullPointerException naming the first missing one.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.zallenor.R;

/** The views of one object of the letter and object selection game (item_letter_object.xml). */
public final class ItemLetterObjectBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /** The object's picture. */
    @NonNull
    public final AppCompatImageView letterView;

    /** The animation over the picture when the object was the right one. */
    @NonNull
    public final LottieAnimationView lottieView;

    private ItemLetterObjectBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView letterView,
            @NonNull LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.letterView = letterView;
        this.lottieView = lottieView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLetterObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached, then adds the root when attachToParent is true. In that case parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_letter_object, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLetterObjectBinding bind(@NonNull View rootView) {
        int id = R.id.letter_view;
        AppCompatImageView letterView = rootView.findViewById(id);
        // id is reassigned only after letter_view is found, so on failure it holds the missing ID.
        // If lottie_view is absent, the message ends with id/lottie_view.
        if (letterView != null) {
            id = R.id.lottie_view;
            LottieAnimationView lottieView = rootView.findViewById(id);
            if (lottieView != null) {
                // The root cast comes after both lookups, so a missing child is reported before a
                // root that is not a FrameLayout.
                return new ItemLetterObjectBinding((FrameLayout) rootView, letterView, lottieView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
