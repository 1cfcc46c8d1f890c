/*
 * Binds the layout_instructions_layout layout, whose root must be a FrameLayout. It covers a
 * content area, an items container, a text view, a Lottie animation view, a continue ImageButton,
 * a hand-pointer image and a cancel image. inflate builds the tree, and bind resolves all seven
 * views under the root before calling the private constructor. No animation is started and no
 * listener is set here; the binding only holds the references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.ralrorix.zallenor.R;

/**
 * Binding for {@code layout_instructions_layout.xml}.
 */
public final class LayoutInstructionsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot with its type narrowed to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout instructionsContentLayout;

  /**
   * Typed as the AppCompat LinearLayoutCompat, so a plain LinearLayout carrying
   * instructions_items_layout fails the cast at its lookup.
   */
  @NonNull
  public final LinearLayoutCompat instructionsItemsLayout;

  @NonNull
  public final TextView instructionsTv;

  /**
   * The Lottie library's animation view; the layout must declare instructions_lottie on that class
   * or a subclass of it.
   */
  @NonNull
  public final LottieAnimationView instructionsLottie;

  /**
   * Typed as ImageButton, unlike the hand pointer and cancel views, which are ImageView. Changing
   * the layout's tag for continue_button needs a matching change in this field's type.
   */
  @NonNull
  public final ImageButton continueButton;

  @NonNull
  public final ImageView handPointer;

  @NonNull
  public final ImageView instructionCancelBtn;

  private LayoutInstructionsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout instructionsContentLayout,
      @NonNull LinearLayoutCompat instructionsItemsLayout, @NonNull TextView instructionsTv,
      @NonNull LottieAnimationView instructionsLottie, @NonNull ImageButton continueButton,
      @NonNull ImageView handPointer, @NonNull ImageView instructionCancelBtn) {
    this.rootView = rootView;
    this.instructionsContentLayout = instructionsContentLayout;
    this.instructionsItemsLayout = instructionsItemsLayout;
    this.instructionsTv = instructionsTv;
    this.instructionsLottie = instructionsLottie;
    this.continueButton = continueButton;
    this.handPointer = handPointer;
    this.instructionCancelBtn = instructionCancelBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstructionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstructionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; the root is attached below, and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_instructions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstructionsLayoutBinding bind(@NonNull View rootView) {
    // The views are looked up in turn; the first one missing ends the search and is named.
    int id;
    missingId: {
      id = R.id.instructions_content_layout;
      // A view found under this id with a different type throws ClassCastException at this
      // assignment, not the missing-view NullPointerException.
      ConstraintLayout instructionsContentLayout = rootView.findViewById(id);
      if (instructionsContentLayout == null) {
        break missingId;
      }

      id = R.id.instructions_items_layout;
      LinearLayoutCompat instructionsItemsLayout = rootView.findViewById(id);
      if (instructionsItemsLayout == null) {
        break missingId;
      }

      id = R.id.instructions_tv;
      TextView instructionsTv = rootView.findViewById(id);
      if (instructionsTv == null) {
        break missingId;
      }

      id = R.id.instructions_lottie;
      LottieAnimationView instructionsLottie = rootView.findViewById(id);
      if (instructionsLottie == null) {
        break missingId;
      }

      id = R.id.continue_button;
      ImageButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.hand_pointer;
      ImageView handPointer = rootView.findViewById(id);
      if (handPointer == null) {
        break missingId;
      }

      id = R.id.instruction_cancel_btn;
      ImageView instructionCancelBtn = rootView.findViewById(id);
      if (instructionCancelBtn == null) {
        break missingId;
      }

      // The root cast runs after all seven lookups succeed. The arguments follow constructor
      // order, and handPointer and instructionCancelBtn are both ImageView, so a swap between them
      // would compile.
      return new LayoutInstructionsLayoutBinding((FrameLayout) rootView, instructionsContentLayout,
          instructionsItemsLayout, instructionsTv, instructionsLottie, continueButton, handPointer,
          instructionCancelBtn);
    }
    // id holds the first id not found. If instructions_tv and hand_pointer are both missing, the
    // message names instructions_tv, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
