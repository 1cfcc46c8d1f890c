/*
 * Binds the game_screen layout, a ConstraintLayout root, to typed fields for frames, five Lottie
 * animations, the instruction view, the player progress images, a badge, an image and a
 * speaker-type button. bind looks up nineteen ids in a fixed order and passes them positionally to
 * a twenty-argument constructor, the root first. The constructor drops the two divider views and
 * stores the two player progress images twice, under player and icon names. Both inflate overloads
 * end in bind, and getRoot returns the field root.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

public final class GameScreenBinding implements ViewBinding {

    /**
     * Named root rather than rootView; getRoot returns this field.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * A LinearLayoutCompat found under R.id.container and passed as clEndAnimation.
     */
    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final FrameLayout frameTop;

    /**
     * One of five LottieAnimationView fields; animationTop, animationBottom, animationLeft,
     * animationRight and animation differ only in their position in the constructor call.
     */
    @NonNull
    public final LottieAnimationView animationTop;

    @NonNull
    public final FrameLayout frameBottom;

    @NonNull
    public final LottieAnimationView animationBottom;

    @NonNull
    public final GameInstructionView instructions;

    @NonNull
    public final FrameLayout frameCenter;

    /**
     * Filled from the ivShine argument, which bind finds under R.id.badge.
     */
    @NonNull
    public final AppCompatImageView badge;

    /**
     * overlay and footer are both LinearLayoutCompat, coming from qaViewContainer and lvOptions
     * respectively.
     */
    @NonNull
    public final LinearLayoutCompat overlay;

    @NonNull
    public final LottieAnimationView animationLeft;

    /**
     * Same object as iconLeft; both are set from the ivClose argument, which bind fills from
     * R.id.player1_progress_iv.
     */
    @NonNull
    public final ImageView player1ProgressIv;

    @NonNull
    public final LottieAnimationView animationRight;

    @NonNull
    public final ImageView player2ProgressIv;

    /** The progress icons as the racing screen names them: player1ProgressIv and player2ProgressIv. */
    @NonNull
    public final ImageView iconLeft;

    /**
     * Same object as player2ProgressIv; both come from the ivCheck argument.
     */
    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final LinearLayoutCompat footer;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final LottieAnimationView animation;

    /**
     * An AppCompatImageButton passed as btnSpeaker from R.id.button.
     */
    @NonNull
    public final AppCompatImageButton button;

    /**
     * The views arrive in bind's lookup order. vBottomDivider and vDivider are required but stored
     * nowhere, and the several FrameLayout, Lottie and image arguments share types, so any
     * reordering compiles but swaps fields.
     */
    public GameScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat clEndAnimation,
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
        this.root = rootView;
        this.container = clEndAnimation;
        this.frameTop = topContainer;
        this.animationTop = lavTopAnimation;
        this.frameBottom = bottomContainer;
        this.animationBottom = lavBottomAnimation;
        this.instructions = giInstruction;
        this.frameCenter = shineContainer;
        this.badge = ivShine;
        this.overlay = qaViewContainer;
        this.animationLeft = lvOptionA;
        this.player1ProgressIv = ivClose;
        this.animationRight = lvOptionB;
        this.player2ProgressIv = ivCheck;
        // These two assignments repeat the views already stored in the player progress fields, so
        // iconLeft and player1ProgressIv, and iconRight and player2ProgressIv, are interchangeable
        // references.
        this.iconLeft = ivClose;
        this.iconRight = ivCheck;
        this.footer = lvOptions;
        this.image = ivImage;
        this.animation = lavAnimation;
        this.button = btnSpeaker;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
  @NonNull
  public static GameScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout parameters; attachToParent true with
    // a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.game_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameScreenBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // container is tried first, so a layout missing several ids reports container.
      id = R.id.container;
      LinearLayoutCompat container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frame_top;
      FrameLayout frameTop = rootView.findViewById(id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.animation_top;
      LottieAnimationView animationTop = rootView.findViewById(id);
      if (animationTop == null) {
        break missingId;
      }

      id = R.id.frame_bottom;
      FrameLayout frameBottom = rootView.findViewById(id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.animation_bottom;
      LottieAnimationView animationBottom = rootView.findViewById(id);
      if (animationBottom == null) {
        break missingId;
      }

      // v_bottom_divider and, later, v_divider are typed as plain View, so any view type under
      // those ids satisfies bind; only their absence stops it.
      id = R.id.v_bottom_divider;
      View vBottomDivider = rootView.findViewById(id);
      if (vBottomDivider == null) {
        break missingId;
      }

      id = R.id.instructions;
      GameInstructionView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.frame_center;
      FrameLayout frameCenter = rootView.findViewById(id);
      if (frameCenter == null) {
        break missingId;
      }

      id = R.id.badge;
      AppCompatImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.overlay;
      LinearLayoutCompat overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.animation_left;
      LottieAnimationView animationLeft = rootView.findViewById(id);
      if (animationLeft == null) {
        break missingId;
      }

      // ImageView, not AppCompatImageView, is expected here, so any ImageView subclass in the
      // layout passes the lookup.
      id = R.id.player1_progress_iv;
      ImageView player1ProgressIv = rootView.findViewById(id);
      if (player1ProgressIv == null) {
        break missingId;
      }

      id = R.id.animation_right;
      LottieAnimationView animationRight = rootView.findViewById(id);
      if (animationRight == null) {
        break missingId;
      }

      id = R.id.player2_progress_iv;
      ImageView player2ProgressIv = rootView.findViewById(id);
      if (player2ProgressIv == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayoutCompat footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatImageButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. For example, player1ProgressIv is the thirteenth
      // argument and so lands in ivClose, which fills both player1ProgressIv and iconLeft.
      return new GameScreenBinding((ConstraintLayout) rootView, container, frameTop, animationTop,
          frameBottom, animationBottom, vBottomDivider, instructions, frameCenter, badge, overlay,
          animationLeft, player1ProgressIv, animationRight, player2ProgressIv, vDivider, footer,
          image, animation, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
