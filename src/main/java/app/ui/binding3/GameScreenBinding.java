package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.game.ui.view.GameInstructionView;

/**
 * Game screen binding. Several fields are filled from arguments with other names, and the two
 * divider views are accepted but not stored.
 */
public final class GameScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clEndAnimation;

    @NonNull
    public final FrameLayout topContainer;

    @NonNull
    public final LottieAnimationView lavTopAnimation;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final LottieAnimationView lavBottomAnimation;

    @NonNull
    public final GameInstructionView giInstruction;

    @NonNull
    public final FrameLayout shineContainer;

    @NonNull
    public final AppCompatImageView ivShine;

    @NonNull
    public final LinearLayoutCompat qaViewContainer;

    @NonNull
    public final LottieAnimationView lavStar;

    @NonNull
    public final ImageView ivPrimaryOption;

    @NonNull
    public final LottieAnimationView lavTic;

    @NonNull
    public final ImageView ivCorrectAnswer;

    @NonNull
    public final LinearLayoutCompat lvOptions;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final LottieAnimationView lavAnimation;

    @NonNull
    public final AppCompatImageButton btnSpeaker;

    /**
     * Twenty positional arguments with many repeated types: frames, animation views and image
     * views. A swapped pair still compiles, so the order must match exactly.
     */
    public GameScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clEndAnimation,
            @NonNull FrameLayout topContainer,
            @NonNull LottieAnimationView lavTopAnimation,
            @NonNull FrameLayout bottomContainer,
            @NonNull LottieAnimationView lavBottomAnimation,
            @NonNull View vBottomDivider,
            @NonNull GameInstructionView giInstruction,
            @NonNull FrameLayout shineContainer,
            @NonNull AppCompatImageView ivShine,
            @NonNull LinearLayoutCompat qaViewContainer,
            @NonNull LottieAnimationView lvOptionA,
            @NonNull ImageView ivClose,
            @NonNull LottieAnimationView lvOptionB,
            @NonNull ImageView ivCheck,
            @NonNull View vDivider,
            @NonNull LinearLayoutCompat lvOptions,
            @NonNull AppCompatImageView ivImage,
            @NonNull LottieAnimationView lavAnimation,
            @NonNull AppCompatImageButton btnSpeaker) {
        this.rootView = rootView;
        this.clEndAnimation = clEndAnimation;
        this.topContainer = topContainer;
        this.lavTopAnimation = lavTopAnimation;
        this.bottomContainer = bottomContainer;
        this.lavBottomAnimation = lavBottomAnimation;
        this.giInstruction = giInstruction;
        this.shineContainer = shineContainer;
        this.ivShine = ivShine;
        this.qaViewContainer = qaViewContainer;
        // The field names differ from the argument names from here on: lavStar gets lvOptionA,
        // ivPrimaryOption gets ivClose, lavTic gets lvOptionB and ivCorrectAnswer gets ivCheck.
        // Code using a field gets the view passed in that position, whatever the name suggests.
        this.lavStar = lvOptionA;
        this.ivPrimaryOption = ivClose;
        this.lavTic = lvOptionB;
        this.ivCorrectAnswer = ivCheck;
        this.lvOptions = lvOptions;
        this.ivImage = ivImage;
        this.lavAnimation = lavAnimation;
        this.btnSpeaker = btnSpeaker;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
