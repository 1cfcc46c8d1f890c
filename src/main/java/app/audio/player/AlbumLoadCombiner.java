/*
 * Merges a loaded song list with its album. The album is stored on the view model's theme and
 * posted to themeData, and the first song whose id equals songId gets display position -1. A
 * mutable copy of the list is then returned.
 */
package app.audio.player;

import com.ralrorix.core.domain.model.Album;
import com.ralrorix.core.domain.model.Song;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import io.reactivex.functions.BiFunction;

public final class AlbumLoadCombiner implements BiFunction<List<? extends Song>, Album, List<? extends Song>> {
	public final SpotlightViewModel viewModel;
	public final String songId;

	public AlbumLoadCombiner(SpotlightViewModel viewModel, String str) {
		this.viewModel = viewModel;
		this.songId = str;
	}

	@Override
	public final List<? extends Song> apply(List<? extends Song> list, Album album) {
		this.viewModel.theme = album;
		this.viewModel.themeData.postValue(album);
		if (this.songId != null) {
			Iterator<? extends Song> iterator = list.iterator();
			Song matchingSong = null;
			while (iterator.hasNext()) {
				Song song = iterator.next();
				if (Objects.equals(song.getId(), this.songId)) {
					matchingSong = song;
					break;
				}
			}
			// the requested song is moved out of the regular ordering
			if (matchingSong != null) {
				matchingSong.setDisplayPosition(-1L);
			}
		}
		// The copy is a new list holding the same Song objects, so the -1 set above shows in it as
		// well.
		return kotlin.collections.CollectionsKt.toMutableList(list);
	}
}
