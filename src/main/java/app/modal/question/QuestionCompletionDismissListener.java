/*
 * When the MediaPlayer it is registered on finishes, closes its InteractiveQuestionModal through
 * safeDismiss; its body matches QuestionCompletionDismisser.
 */
package app.modal.question;

import android.media.MediaPlayer;

import com.ralrorix.core.ui.modal.interactiveQuestion.InteractiveQuestionModal;

public final class QuestionCompletionDismissListener implements MediaPlayer.OnCompletionListener{
    private final InteractiveQuestionModal modal;

    public QuestionCompletionDismissListener(InteractiveQuestionModal modal) {
        this.modal = modal;
    }

    @Override
    public final void onCompletion(MediaPlayer player){
        modal.safeDismiss();
    }
}
