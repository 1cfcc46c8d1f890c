/*
 * Binds the game_overlay layout, a ConstraintLayout root, to typed fields for the pause button,
 * several frames, the instruction view, the lives text, top and bottom Lottie animations, the
 * continue controls, the progress views, the task items row and the touch layout. bind looks up
 * seventeen ids in a fixed order and passes every one of them to the constructor. The constructor
 * stores each view, but under names that differ from most of its parameters. Because many views
 * share a type, the lookup order in bind and the parameter order in the constructor must stay in
 * step. Both inflate overloads end in bind.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ralrorix.zallenor.R;

/**
 * Overlay binding for a game. The liveContainer frame is kept as gameFrame, and vDivider is
 * filled from the vBottomDivider argument.
 */
public final class GameOverlayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * An AppCompatImageButton, passed as btnBack and found under R.id.pause_btn.
     */
    @NonNull
    public final AppCompatImageButton pauseBtn;

    /**
     * frameMiddle and frameEnd come from the gifContainer and endGifContainer arguments, found
     * under frame_middle and frame_end.
     */
    @NonNull
    public final FrameLayout frameMiddle;

    @NonNull
    public final FrameLayout frameEnd;

    @NonNull
    public final GameInstructionView instructionLayout;

    @NonNull
    public final AppCompatTextView livesTv;

    /**
     * Filled from the rainContainer argument, which bind finds under R.id.container.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * animationTop holds lavRain and animationBottom holds lavTic; both are LottieAnimationView,
     * so their order in the call decides which is which.
     */
    @NonNull
    public final LottieAnimationView animationTop;

    /**
     * An AppCompatImageView, not a button type, passed as ivImage from R.id.continue_button.
     */
    @NonNull
    public final AppCompatImageView continueButton;

    /**
     * Holds the vBottomDivider argument, which bind fills from R.id.progress_background. Typed as
     * plain View, so any view type under that id passes the lookup.
     */
    @NonNull
    public final View progressBackground;

    /**
     * Holds the vVerticalDivider argument, filled by bind from R.id.divider.
     */
    @NonNull
    public final View divider;

    /**
     * A ConstraintLayout passed as flArrowBase from R.id.continue_layout.
     */
    @NonNull
    public final ConstraintLayout continueLayout;

    @NonNull
    public final LinearLayoutCompat taskItemsLayout;

    /**
     * The layout must declare touch_layout with this exact custom type; a plain ConstraintLayout
     * under that id would throw ClassCastException in bind.
     */
    @NonNull
    public final NonIterceptableConstraintLayout touchLayout;

    @NonNull
    public final LottieAnimationView animationBottom;

    /**
     * Looked up fifth in bind, before lives_tv, matching its position as the sixth constructor
     * argument.
     */
    @NonNull
    public final FrameLayout gameFrame;

    /**
     * Shares the plain View type with progressBackground and divider, so the three differ only by
     * position in the call.
     */
    @NonNull
    public final View progressForeground;

    @NonNull
    public final FrameLayout layout;

    /**
     * Eighteen arguments, the root first and then the seventeen views in the order bind finds
     * them. Four FrameLayouts come before the rain container, and two Lottie views and three plain
     * Views follow, so positions rather than types keep the fields correct.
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
            @NonNull LottieAnimationView lavTic, @NonNull View progressForeground, @NonNull FrameLayout layout) {
        this.rootView = rootView;
        this.pauseBtn = btnBack;
        this.frameMiddle = gifContainer;
        this.frameEnd = endGifContainer;
        this.instructionLayout = giInstruction;
        this.livesTv = olText;
        this.container = rainContainer;
        this.animationTop = lavRain;
        this.continueButton = ivImage;
        this.progressBackground = vBottomDivider;
        this.divider = vVerticalDivider;
        this.continueLayout = flArrowBase;
        this.taskItemsLayout = slotContainer;
        this.touchLayout = nicConstraintLayout;
        this.animationBottom = lavTic;
        this.gameFrame = liveContainer;
        this.progressForeground = progressForeground;
        this.layout = layout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
  @NonNull
  public static GameOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to size the root. The addView below runs when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.game_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameOverlayBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      // pause_btn is tried first, so a layout missing several ids reports pause_btn before any
      // later one.
      id = R.id.pause_btn;
      AppCompatImageButton pauseBtn = rootView.findViewById(id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.frame_middle;
      FrameLayout frameMiddle = rootView.findViewById(id);
      if (frameMiddle == null) {
        break missingId;
      }

      id = R.id.frame_end;
      FrameLayout frameEnd = rootView.findViewById(id);
      if (frameEnd == null) {
        break missingId;
      }

      id = R.id.instruction_layout;
      GameInstructionView instructionLayout = rootView.findViewById(id);
      if (instructionLayout == null) {
        break missingId;
      }

      // game_frame is looked up here, between instruction_layout and lives_tv; its position must
      // match the liveContainer parameter.
      id = R.id.game_frame;
      FrameLayout gameFrame = rootView.findViewById(id);
      if (gameFrame == null) {
        break missingId;
      }

      id = R.id.lives_tv;
      AppCompatTextView livesTv = rootView.findViewById(id);
      if (livesTv == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.animation_top;
      LottieAnimationView animationTop = rootView.findViewById(id);
      if (animationTop == null) {
        break missingId;
      }

      id = R.id.continue_button;
      AppCompatImageView continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      // The progress_background, divider and progress_foreground lookups accept any View subclass,
      // so only their absence, never their type, can stop bind.
      id = R.id.progress_background;
      View progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.continue_layout;
      ConstraintLayout continueLayout = rootView.findViewById(id);
      if (continueLayout == null) {
        break missingId;
      }

      id = R.id.task_items_layout;
      LinearLayoutCompat taskItemsLayout = rootView.findViewById(id);
      if (taskItemsLayout == null) {
        break missingId;
      }

      // A view under touch_layout that is not of this custom type throws ClassCastException at
      // this assignment instead of reaching the missing-view message.
      id = R.id.touch_layout;
      NonIterceptableConstraintLayout touchLayout = rootView.findViewById(id);
      if (touchLayout == null) {
        break missingId;
      }

      id = R.id.animation_bottom;
      LottieAnimationView animationBottom = rootView.findViewById(id);
      if (animationBottom == null) {
        break missingId;
      }

      id = R.id.progress_foreground;
      View progressForeground = rootView.findViewById(id);
      if (progressForeground == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // The views follow the constructor's parameter order one for one; for example, animationTop
      // is the ninth argument and lands in lavRain, and from there in the field animationTop.
      return new GameOverlayBinding((ConstraintLayout) rootView, pauseBtn, frameMiddle, frameEnd,
          instructionLayout, gameFrame, livesTv, container, animationTop, continueButton,
          progressBackground, divider, continueLayout, taskItemsLayout, touchLayout, animationBottom,
          progressForeground, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
