/*
 * Keeps the song and its position from bind time and forwards a click to the adapter's listener.
 * Nothing happens if no listener is set.
 */
package app.audio.player;

import android.view.View;

import com.ralrorix.core.domain.model.Song;

public final class SongClickListener implements View.OnClickListener {
	public final Song song;
	public final SongListAdapter presenter;
	public final int position;

	public SongClickListener(SongListAdapter songListAdapter, Song song, int i) {
		this.presenter = songListAdapter;
		this.song = song;
		this.position = i;
	}

	@Override
	public final void onClick(View view) {
		SongListAdapter.Listener listener = this.presenter.listener;
		if (listener != null) {
			// The locked flag is true only when the adapter locks private content and this song is
			// private.
			listener.onSongClick(this.song, this.position, this.presenter.lockPrivateContent && this.song.isPrivate());
		}
	}
}
