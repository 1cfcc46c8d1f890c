/*
 * Publishes each loaded song list unchanged to the view model's songsData through postValue; it
 * keeps no state beyond the view model reference.
 */
package app.audio.player;

import com.ralrorix.core.domain.model.Song;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ListResultConsumer implements Consumer<List<? extends Song>> {
	public final SpotlightViewModel viewModel;

	public ListResultConsumer(SpotlightViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void accept(List<? extends Song> list) {
		this.viewModel.songsData.postValue(list);
	}
}
