/*
 * Click listener that dismisses the instruction view it holds; the clicked view is ignored, so it
 * can be attached to any control.
 */
package app.instruction;

import android.view.View;

import com.ralrorix.game.ui.view.GameInstructionView;

public final class InstructionDismissListener implements View.OnClickListener {

  public final GameInstructionView instructionView;

  public InstructionDismissListener(GameInstructionView instructionView) {
    this.instructionView = instructionView;
  }

  @Override
  public final void onClick(View view) {
    this.instructionView.dismiss();
  }
}
