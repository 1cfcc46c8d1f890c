/*
 * Routes a click on the song screen by the paywall check on the song view model's subscription.
 * When checkLockability returns false, a user with favorites gets AudioPlayerActivity opened with
 * is_favorite set, and a user without favorites gets the empty-favorites modal with media type
 * audio. When it returns true, the subscription-ended modal is shown with an intent for
 * ThemeActivity in its arguments.
 */
package app.home.song;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrorix.core.ui.SubscriptionEndedModal;
import com.ralrorix.core.ui.modal.BaseModal;
import com.ralrorix.zallenor.ui.home.song.SongActivity;
import com.ralrorix.zallenor.ui.home.theme.ThemeActivity;
import com.ralrorix.video.ui.audio.AudioPlayerActivity;

import androidx.fragment.app.FragmentManager;
import app.data.PayWallConfigHolder;
import app.fragment.util.IntentFactory;

public final class LockedItemClickListener implements View.OnClickListener {
    public final SongActivity activity;

    public LockedItemClickListener(SongActivity songActivity) {
        this.activity = songActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SongActivity this$0 = this.activity;
        if (!PayWallConfigHolder.payWallConfig.checkLockability(this$0.getSongsViewModel().subscription)) {
            if (!this$0.getSongsViewModel().hasFavorites) {
                // The modal is shown unless it is both added and visible, so a repeated tap while
                // it is open does nothing.
                if (!this$0.getEmptyFavoritesModal().isAdded() || !this$0.getEmptyFavoritesModal().isVisible()) {
                    this$0.getEmptyFavoritesModal().mediaType = "audio";
                    BaseModal emptyFavoritesModal = this$0.getEmptyFavoritesModal();
                    FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
                    emptyFavoritesModal.show(supportFragmentManager);
                    // executePendingTransactions runs the show at once, so isAdded is already true
                    // when the next click is handled.
                    this$0.getSupportFragmentManager().executePendingTransactions();
                    return;
                }
                return;
            }
            Intent createIntent = IntentFactory.createIntent(this$0, AudioPlayerActivity.class);
            createIntent.putExtra("is_favorite", true);
            this$0.startActivity(createIntent);
            return;
        }
        if (!this$0.getSubscriptionEndedModal().isAdded() || !this$0.getSubscriptionEndedModal().isVisible()) {
            SubscriptionEndedModal subscriptionEndedModal = this$0.getSubscriptionEndedModal();
            Bundle bundle = new Bundle();
            bundle.putParcelable("activity_resume_bundle", new Intent(this$0, ThemeActivity.class));
            // Existing arguments are merged rather than replaced, so keys set earlier on the modal
            // survive; the resume intent overwrites only its own key.
            if (subscriptionEndedModal.getArguments() == null) {
                subscriptionEndedModal.setArguments(bundle);
            } else {
                Bundle arguments = subscriptionEndedModal.getArguments();
                if (arguments != null) {
                    arguments.putAll(bundle);
                }
            }
            FragmentManager supportFragmentManager2 = this$0.getSupportFragmentManager();
            subscriptionEndedModal.show(supportFragmentManager2);
            this$0.getSupportFragmentManager().executePendingTransactions();
        }
    }
}
