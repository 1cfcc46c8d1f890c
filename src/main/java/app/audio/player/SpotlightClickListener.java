/*
 * Steps through a Spotlight tour. With more than one target each click calls next; with one target
 * or none it calls finish.
 */
package app.audio.player;

import android.view.View;

import java.util.List;

public final class SpotlightClickListener implements View.OnClickListener {
	public final List targets;
	public final com.takusemba.spotlight.Spotlight spotLight;

	public SpotlightClickListener(List list, com.takusemba.spotlight.Spotlight spotLight) {
		this.targets = list;
		this.spotLight = spotLight;
	}

	@Override
	public final void onClick(View view) {
		if (this.targets.size() > 1) {
			this.spotLight.next();
		} else {
			this.spotLight.finish();
		}
	}
}
