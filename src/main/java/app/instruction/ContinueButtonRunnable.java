/*
 * Runs when the instruction has finished. It notifies the view's optional callback, shows the
 * continue button, and then schedules the view's hand pointer runnable on the view's handler.
 */
package app.instruction;

import android.widget.ImageButton;

import com.ralrorix.game.ui.view.GameInstructionView;

import app.animation.ViewExtensionsKt;

public final class ContinueButtonRunnable implements Runnable {
  public final GameInstructionView instructionView;

  public ContinueButtonRunnable(GameInstructionView instructionView) {
    this.instructionView = instructionView;
  }

  @Override
  public final void run() {
    GameInstructionView instructionView = this.instructionView;
    InstructionCallback callback = instructionView.instructionCallback;
    if (callback != null) {
      callback.onInstructionFinished();
    }
    ImageButton continueButton = instructionView.continueButton;
    ViewExtensionsKt.show(continueButton);
    // The delay is in milliseconds, so the pointer hint appears five seconds after the continue
    // button.
    instructionView.handler.postDelayed(instructionView.handPointerRunnable, 5000L);
  }
}
