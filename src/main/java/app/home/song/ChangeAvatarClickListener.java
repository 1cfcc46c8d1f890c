/*
 * Opens the change-avatar modal from the song screen on click, then calls postToMainHandler with
 * the fragment manager and the activity's main handler.
 */
package app.home.song;

import android.os.Handler;
import android.view.View;

import com.ralrorix.core.ui.modal.BaseModal;
import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment;
import com.ralrorix.zallenor.ui.home.song.SongActivity;

import androidx.fragment.app.FragmentManager;
import app.animation.ViewExtensionsKt;

public final class ChangeAvatarClickListener implements View.OnClickListener {
    public final SongActivity activity;

    public ChangeAvatarClickListener(SongActivity songActivity) {
        this.activity = songActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SongActivity this$0 = this.activity;
        FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
        // Showing commits a fragment transaction, which is not allowed once state is saved; the
        // isAdded check stops a second tap from adding the same modal again.
        if (!supportFragmentManager.isStateSaved() && !this$0.getChangeAvatarModal().getValue().isAdded()) {
            BaseModal changeAvatarModal = this$0.getChangeAvatarModal().getValue();
            changeAvatarModal.show(supportFragmentManager);
            ViewExtensionsKt.postToMainHandler(supportFragmentManager, this$0.getMainHandler().getValue(), null, 2);
        }
    }
}
