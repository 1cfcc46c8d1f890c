package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the A image, A score, both separators and the tile list. The two win pictures, ivWinPicB
 * and ivWinPicA, are accepted but not stored.
 */
public final class ScoreBoardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivImageA;

    @NonNull
    public final AppCompatTextView tvScoreA;

    @NonNull
    public final AppCompatImageView ivScoreSeparator2;

    @NonNull
    public final AppCompatImageView ivScoreSeparator;

    @NonNull
    public final RecyclerView rvTiles;

    /**
     * Five image-view arguments run in a row, so any reordering still compiles. Note that the win
     * pictures come B before A.
     */
    public ScoreBoardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivImageA,
            @NonNull AppCompatImageView ivWinPicB,
            @NonNull AppCompatImageView ivWinPicA,
            @NonNull AppCompatTextView tvScoreA,
            @NonNull AppCompatImageView ivScoreSeparator2,
            @NonNull AppCompatImageView ivScoreSeparator,
            @NonNull RecyclerView rvTiles) {
        this.rootView = rootView;
        this.ivImageA = ivImageA;
        this.tvScoreA = tvScoreA;
        this.ivScoreSeparator2 = ivScoreSeparator2;
        this.ivScoreSeparator = ivScoreSeparator;
        this.rvTiles = rvTiles;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
