/*
 * Shows the instruction view's hand pointer and animates it. The animator is kept on the view, so
 * later runs restart that animator rather than building a new one.
 */
package app.instruction;

import android.animation.Animator;
import android.widget.ImageView;

import com.ralrorix.game.ui.view.GameInstructionView;

import app.animation.ViewExtensionsKt;

public final class HandPointerRunnable implements Runnable {

  public final GameInstructionView instructionView;

  public HandPointerRunnable(GameInstructionView instructionView) {
    this.instructionView = instructionView;
  }

  @Override
  public final void run() {
    GameInstructionView instructionView = this.instructionView;
    ImageView handPointer = instructionView.handPointer;
    ViewExtensionsKt.show(handPointer);
    Animator animator = instructionView.handPointerAnimator;
    // Restart the existing animation, or create it the first time.
    if (animator != null) {
      animator.start();
    } else {
      // Storing the created animator on the view is what lets the next run take the restart branch
      // instead of creating another animation for the same pointer.
      instructionView.handPointerAnimator = ViewExtensionsKt.startPointerAnimation(instructionView.handPointer);
    }
  }
}
