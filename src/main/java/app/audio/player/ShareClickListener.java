/*
 * Shares a promotional text, followed by the current song's dynamic link, as plain text through
 * the system share chooser.
 */
package app.audio.player;

import android.content.Intent;
import android.view.View;

import com.ralrorix.core.domain.model.Song;
import com.ralrorix.video.ui.audio.AudioPlayerActivity;

public final class ShareClickListener implements View.OnClickListener {
	public final AudioPlayerActivity activity;

	public ShareClickListener(AudioPlayerActivity audioPlayerActivity) {
		this.activity = audioPlayerActivity;
	}

	@Override
	public final void onClick(View view) {
		Song currentSong = this.activity.getCurrentSong();
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("Hi, check out Tinytales. My little one loves their stories & rhymes and is learning so much! They are also giving a free trial when you sign up. ");
		stringBuilder.append(currentSong == null ? null : currentSong.getDynamicLink());
		String stringBuilder2 = stringBuilder.toString();
		Intent intent = new Intent("android.intent.action.SEND");
		intent.setType("text/plain");
		intent.putExtra("android.intent.extra.TEXT", stringBuilder2);
		// resolveActivity returns null when no installed app accepts a plain-text SEND intent; in
		// that case the click does nothing.
		if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
			this.activity.startActivity(Intent.createChooser(intent, "Share with:"));
		}
	}
}
