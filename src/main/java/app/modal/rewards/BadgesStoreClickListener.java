/*
 * Click listener that starts an activity from the dialog, using an intent that IntentFactory
 * builds with the DEFAULT options; each click creates a new intent.
 */
package app.modal.rewards;

import android.view.View;

import app.fragment.util.IntentFactory;
import app.fragment.util.IntentOptions;

import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog;

public final class BadgesStoreClickListener implements View.OnClickListener{
    private final BadgesEarnedDialog dialog;

    public BadgesStoreClickListener(BadgesEarnedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.startActivity(IntentFactory.create(IntentOptions.DEFAULT));
    }
}
