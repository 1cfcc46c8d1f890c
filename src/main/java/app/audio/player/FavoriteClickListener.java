/*
 * Toggles the favorite state of the song now playing. The new state is the opposite of the flag on
 * the adapter's matching entry. An analytics event is logged, then the change is sent to the
 * repository on the io scheduler. The outcome reaches FavoriteResultHandler on the main thread,
 * and the subscription is handed to the view model through addDisposable.
 */
package app.audio.player;

import android.view.View;

import com.ralrorix.core.domain.model.Song;
import com.ralrorix.video.ui.audio.AudioPlayerActivity;

import app.analytics.AnalyticsTracker;
import app.analytics.SongSelectionEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class FavoriteClickListener implements View.OnClickListener {
	public final AudioPlayerActivity activity;

	public FavoriteClickListener(AudioPlayerActivity audioPlayerActivity) {
		this.activity = audioPlayerActivity;
	}

	@Override
	public final void onClick(View view) {
		Song song = this.activity.getCurrentSong();
		if (song != null) {
			int index = this.activity.getSongListAdapter().songs.indexOf(song);
			// A song the adapter doesn't list is ignored and no event is sent, just as with a null
			// current song.
			if (index != -1) {
				boolean favorite = !this.activity.getSongListAdapter().songs.get(index).isFavorite();
				AnalyticsTracker tracker = this.activity.trackEventHelper;
				String title = song.getTitle();
				tracker.trackEvent("favorite_clicked", new SongSelectionEvent(title, favorite));
				SpotlightViewModel viewModel = this.activity.getViewModel();
				String id = song.getId();
				FavoriteResultHandler handleResult = new FavoriteResultHandler(song, favorite, this.activity);
				// doOnSuccess and doOnError run before the final subscriber and call the handler
				// with true or false. The success value itself is then discarded by
				// NoOpBooleanConsumer.
				Disposable disposable = viewModel.videoRepository.toggleAudioFavorite(id, favorite)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnSuccess(new SuccessCallbackConsumer(handleResult))
						.doOnError(new FailureCallbackConsumer(handleResult))
						.subscribe(NoOpBooleanConsumer.INSTANCE, FavoriteErrorConsumer.INSTANCE);
				viewModel.addDisposable(disposable);
			}
		}
	}
}
