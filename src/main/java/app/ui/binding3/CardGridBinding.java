package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Card-based binding whose root is the card view itself, so getRoot returns that card.
 */
public final class CardGridBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivLock;

    @NonNull
    public final MaterialButton btnPlay;

    /**
     * The line image and title views are accepted but not stored; only image, lock and play button
     * are kept. ivLine and ivImage share a type, so their order matters.
     */
    public CardGridBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView ivLine,
            @NonNull AppCompatImageView ivImage,
            @NonNull AppCompatImageView ivLock,
            @NonNull MaterialButton btnPlay,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivLock = ivLock;
        this.btnPlay = btnPlay;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
