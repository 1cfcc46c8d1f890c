package app.audio.player;

import android.view.View;

import java.util.List;

/**
 * Advances the spotlight tour while several targets exist; with one left, the other call ends it.
 */
public final class SpotlightClickListener implements View.OnClickListener {
	public final List targets;
	public final g.a.a.d spotLight;

	public SpotlightClickListener(List list, g.a.a.d spotLight) {
		this.targets = list;
		this.spotLight = spotLight;
	}

	@Override
	public final void onClick(View view) {
		if (this.targets.size() > 1) {
			this.spotLight.b();
		} else {
			this.spotLight.a();
		}
	}
}
