/*
 * Click listener that stops any text-to-speech output from the instruction view's audio player and
 * then dismisses the view.
 */
package app.instruction;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.ralrorix.game.ui.view.GameInstructionView;

import app.game.callbacks.AudioPlayerInterface;

public final class InstructionStopSpeechListener implements View.OnClickListener {

  public final GameInstructionView instructionView;

  public InstructionStopSpeechListener(GameInstructionView instructionView) {
    this.instructionView = instructionView;
  }

  @Override
  public final void onClick(View view) {
    GameInstructionView instructionView = this.instructionView;
    AudioPlayerInterface audioPlayer = instructionView.audioPlayer;
    // The audio player and its TextToSpeech may each be null; the view is dismissed in every case.
    if (audioPlayer != null) {
      TextToSpeech textToSpeech = audioPlayer.getTextToSpeech();
      if (textToSpeech != null) {
        textToSpeech.stop();
      }
    }
    instructionView.dismiss();
  }
}
