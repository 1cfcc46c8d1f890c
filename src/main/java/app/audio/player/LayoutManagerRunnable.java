/*
 * Gives the songs RecyclerView the activity's layout manager when the list has none yet.
 */
package app.audio.player;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrorix.video.ui.audio.AudioPlayerActivity;

import java.util.Objects;

import app.ui.binding4.ContentPlayerBinding;

public final class LayoutManagerRunnable implements Runnable {
	public final ContentPlayerBinding binding;
	public final AudioPlayerActivity activity;

	public LayoutManagerRunnable(ContentPlayerBinding binding, AudioPlayerActivity audioPlayerActivity) {
		this.binding = binding;
		this.activity = audioPlayerActivity;
	}

	@Override
	public final void run() {
		RecyclerView.LayoutManager layoutManager = this.binding.songsRecyclerView.getLayoutManager();
		// With layoutManager null, the equals test passes only if the activity's manager is
		// non-null. So a manager is assigned only when the list lacks one and the activity has
		// one, and an existing manager is never replaced.
		if (layoutManager == null && !Objects.equals(layoutManager, this.activity.getLayoutManager())) {
			this.binding.songsRecyclerView.setLayoutManager(this.activity.getLayoutManager());
		}
	}
}
