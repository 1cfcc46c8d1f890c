/*
 * Click listener that dismisses the held StarEarnedModal through safeDismiss on each click; the
 * clicked view itself is ignored.
 */
package app.mirorix.listeners;

import android.view.View;

import com.ralrorix.core.ui.modal.miroRix.StarEarnedModal;

public final class StarEarnedClickListener implements android.view.View.OnClickListener {
    public final StarEarnedModal modal;

    @Override
    public final void onClick(android.view.View view) {
        this.modal.safeDismiss();
    }

    public StarEarnedClickListener(StarEarnedModal starEarnedModal) {
        this.modal = starEarnedModal;
    }
}
