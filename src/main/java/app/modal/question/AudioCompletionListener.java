package app.modal.question;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import app.ui.binding2.OnboardingBinding;

import com.ralrorix.core.domain.model.InteractiveQuestion;
import com.ralrorix.core.ui.modal.interactiveQuestion.InteractiveQuestionModal;

/**
 * After the intro audio ends, hides the intro's icon and plays the question audio.
 */
public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener{
    private final OnboardingBinding binding;
    private final InteractiveQuestionModal modal;
    private final InteractiveQuestion question;

    public AudioCompletionListener(OnboardingBinding binding,InteractiveQuestionModal modal,InteractiveQuestion question) {
        this.binding = binding;
        this.modal = modal;
        this.question = question;
    }

    @Override
    public final void onCompletion(MediaPlayer player){
        binding.iconImage.setVisibility(View.GONE);
        // Playback is skipped when there is no question audio to parse.
        String audio = question != null ? question.getQuestionAudio() : null;
        if (audio == null) {
            return;
        }
        Uri uri = Uri.parse(audio);
        // The second argument is null, so no completion listener is chained on.
        modal.playSound(uri, null);
    }
}
