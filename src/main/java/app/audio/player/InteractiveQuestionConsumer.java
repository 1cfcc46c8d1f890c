/*
 * Shows an interactive question for the given song. Playback is paused first, then a modal is
 * built through the activity's fragment factory. The modal gets the song's id and title and the
 * question's text and id as arguments, and is shown at once. QuestionDismissListener is attached
 * before showing, so it is in place when the modal closes.
 */
package app.audio.player;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.ralrorix.core.domain.model.InteractiveQuestion;
import com.ralrorix.core.domain.model.Song;
import com.ralrorix.core.ui.modal.interactiveQuestion.InteractiveQuestionModal;
import com.ralrorix.video.ui.audio.AudioPlayerActivity;

import app.animation.ProviderFragmentFactory;
import io.reactivex.functions.Consumer;

public final class InteractiveQuestionConsumer implements Consumer<InteractiveQuestion> {
	public final AudioPlayerActivity activity;
	public final Song song;

	public InteractiveQuestionConsumer(AudioPlayerActivity audioPlayerActivity, Song song) {
		this.activity = audioPlayerActivity;
		this.song = song;
	}

	@Override
	public final void accept(InteractiveQuestion interactiveQuestion) {
		// setPlayWhenReady(false) pauses without unloading, so the current item and position stay
		// as they are while the modal is open.
		this.activity.getPlayer().setPlayWhenReady(false);
		Class<InteractiveQuestionModal> modalClass = InteractiveQuestionModal.class;
		ProviderFragmentFactory fragmentFactory = this.activity.fragmentFactory;
		ClassLoader classLoader = this.activity.getClassLoader();
		// FragmentFactory.instantiate builds the fragment from its class name; the cast holds
		// because that name is InteractiveQuestionModal's own.
		InteractiveQuestionModal modal = (InteractiveQuestionModal) fragmentFactory.instantiate(classLoader, java.util.Objects.requireNonNull(modalClass.getName(),
				"InteractiveQuestionModal::class.java.name"));
		modal.setOnDismissListener(new QuestionDismissListener(this.activity));
		Bundle bundle = new Bundle();
		bundle.putString("video_id", this.song.getId());
		bundle.putString("video_name", this.song.getTitle());
		bundle.putString("question", interactiveQuestion.getQuestion());
		bundle.putString("interactive_question", interactiveQuestion.getQuestionId());
		modal.setArguments(bundle);
		FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
		modal.show(supportFragmentManager);
		// executePendingTransactions runs the show transaction now rather than on a later
		// main-loop pass, so the modal is attached by the time accept returns.
		this.activity.getSupportFragmentManager().executePendingTransactions();
	}
}
