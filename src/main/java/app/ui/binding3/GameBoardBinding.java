package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.game.ui.view.GameInstructionView;

/**
 * Binds a game board layout. Only seven of the twelve constructor views are kept: back image, both
 * guidelines, the card and the content layout are dropped.
 */
public final class GameBoardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvBoard;

    @NonNull
    public final AppCompatImageView ivGif;

    @NonNull
    public final GameInstructionView giInstruction;

    @NonNull
    public final RecyclerView rvTile;

    @NonNull
    public final LottieAnimationView lavLottie;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Twelve positional arguments, several sharing a type: two RecyclerViews, two image views and
     * two ConstraintLayouts. A swapped pair still compiles, so order must match exactly.
     */
    public GameBoardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivBack,
            @NonNull RecyclerView rvBoard,
            @NonNull AppCompatImageView ivGif,
            @NonNull Guideline glVertical,
            @NonNull Guideline glMain,
            @NonNull GameInstructionView giInstruction,
            @NonNull RecyclerView rvTile,
            @NonNull LottieAnimationView lavLottie,
            @NonNull MaterialCardView cardGame,
            @NonNull ConstraintLayout clContent,
            @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.rvBoard = rvBoard;
        this.ivGif = ivGif;
        this.giInstruction = giInstruction;
        this.rvTile = rvTile;
        this.lavLottie = lavLottie;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
