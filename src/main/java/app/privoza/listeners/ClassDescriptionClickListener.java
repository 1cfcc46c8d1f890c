/*
 * Opens the live-class contact intent built by SupportIntents when a view in a
 * LiveClassDescriptionFragment is clicked.
 */
package app.privoza.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.animation.SupportIntents;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDescriptionFragment;

public final class ClassDescriptionClickListener implements View.OnClickListener {
    public final LiveClassDescriptionFragment fragment;

    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        SupportIntents instance = SupportIntents.INSTANCE;
        // Fragment.startActivity requires the fragment to be attached, and Android throws
        // ActivityNotFoundException if no installed app can handle the intent.
        fragment.startActivity(SupportIntents.getLiveClassWhatsAppIntent());
    }

    public ClassDescriptionClickListener(LiveClassDescriptionFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
