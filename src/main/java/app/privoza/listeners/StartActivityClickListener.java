/*
 * Each time the view is clicked, starts the intent from
 * SupportIntents.INSTANCE.getSupportEmailIntent() through the live class details fragment,
 * fetching the intent anew on every click.
 */
package app.privoza.listeners;

import android.view.View;

import app.animation.SupportIntents;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDetailsFragment;

public final class StartActivityClickListener implements View.OnClickListener {
    public final LiveClassDetailsFragment fragment;

    public StartActivityClickListener(LiveClassDetailsFragment liveClassDetailsFragment) {
        this.fragment = liveClassDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startActivity(SupportIntents.INSTANCE.getSupportEmailIntent());
    }
}
