/*
 * Cleans a song list in two passes, keeping the original order. The first pass drops later songs
 * whose id was already seen; the second drops any song whose streams are null or empty.
 */
package app.audio.player;

import com.ralrorix.core.domain.model.Song;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import io.reactivex.functions.Function;

public final class DeduplicateSongsFunction implements Function<List<? extends Song>, List<? extends Song>> {

	public static final DeduplicateSongsFunction INSTANCE = new DeduplicateSongsFunction();

	@Override
	public final List<Song> apply(List<? extends Song> list) {
		HashSet<String> ids = new HashSet<>();
		ArrayList<Song> distinctSongs = new ArrayList<>();
		for (Song song : list) {
			// HashSet.add returns false for an id already seen. Deduplication runs before the
			// stream check, so if the first copy of an id has no streams and a later copy does,
			// that id is lost entirely: [a (no streams), a (streams)] gives [].
			if (ids.add(song.getId())) {
				distinctSongs.add(song);
			}
		}
		// keep only songs that have something to play
		ArrayList<Song> playableSongs = new ArrayList<>();
		for (Song song : distinctSongs) {
			Collection<?> streams = song.getStreams();
			if (streams != null && !streams.isEmpty()) {
				playableSongs.add(song);
			}
		}
		return playableSongs;
	}
}
