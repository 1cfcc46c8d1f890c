package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.game.ui.view.GameInstructionView;
import com.ralrorix.game.ui.view.NonIterceptableConstraintLayout;

/**
 * Overlay binding for a game. The liveContainer frame is accepted but not stored, and vDivider is
 * filled from the vBottomDivider argument.
 */
public final class GameOverlayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnBack;

    @NonNull
    public final FrameLayout gifContainer;

    @NonNull
    public final FrameLayout endGifContainer;

    @NonNull
    public final GameInstructionView giInstruction;

    @NonNull
    public final AppCompatTextView olText;

    @NonNull
    public final FrameLayout rainContainer;

    @NonNull
    public final LottieAnimationView lavRain;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vVerticalDivider;

    @NonNull
    public final ConstraintLayout flArrowBase;

    @NonNull
    public final LinearLayoutCompat slotContainer;

    @NonNull
    public final NonIterceptableConstraintLayout nicConstraintLayout;

    @NonNull
    public final LottieAnimationView lavTic;

    /**
     * Sixteen positional arguments; the frames and the two plain views sit near each other.
     * liveContainer, between giInstruction and olText, must stay in place or later views shift.
     */
    public GameOverlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnBack,
            @NonNull FrameLayout gifContainer,
            @NonNull FrameLayout endGifContainer,
            @NonNull GameInstructionView giInstruction,
            @NonNull FrameLayout liveContainer,
            @NonNull AppCompatTextView olText,
            @NonNull FrameLayout rainContainer,
            @NonNull LottieAnimationView lavRain,
            @NonNull AppCompatImageView ivImage,
            @NonNull View vBottomDivider,
            @NonNull View vVerticalDivider,
            @NonNull ConstraintLayout flArrowBase,
            @NonNull LinearLayoutCompat slotContainer,
            @NonNull NonIterceptableConstraintLayout nicConstraintLayout,
            @NonNull LottieAnimationView lavTic) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.gifContainer = gifContainer;
        this.endGifContainer = endGifContainer;
        this.giInstruction = giInstruction;
        this.olText = olText;
        this.rainContainer = rainContainer;
        this.lavRain = lavRain;
        this.ivImage = ivImage;
        // The field name differs from the argument name; callers read vDivider to reach the bottom
        // divider view.
        this.vDivider = vBottomDivider;
        this.vVerticalDivider = vVerticalDivider;
        this.flArrowBase = flArrowBase;
        this.slotContainer = slotContainer;
        this.nicConstraintLayout = nicConstraintLayout;
        this.lavTic = lavTic;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
