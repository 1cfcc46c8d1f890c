/*
 * When playback completes, calls safeDismiss on the InteractiveQuestionModal supplied at
 * construction and ignores the finished player; QuestionCompletionDismissListener has the same
 * body.
 */
package app.modal.question;

import android.media.MediaPlayer;

import com.ralrorix.core.ui.modal.interactiveQuestion.InteractiveQuestionModal;

public final class QuestionCompletionDismisser implements MediaPlayer.OnCompletionListener{
    private final InteractiveQuestionModal modal;

    public QuestionCompletionDismisser(InteractiveQuestionModal modal) {
        this.modal = modal;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        modal.safeDismiss();
    }
}
