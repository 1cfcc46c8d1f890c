/*
 * Click handler that shows the fragment's character dialog in the fragment's child fragment
 * manager.
 */
package app.tracing.listeners;

import android.view.View;

import com.ralrorix.core.ui.modal.BaseModal;
import com.ralrorix.draw.ui.fragment.tracing.TracingFragment;

import androidx.fragment.app.FragmentManager;

public final class CharacterSelectionClickListener implements View.OnClickListener {
    public final TracingFragment this$0;

    public CharacterSelectionClickListener(TracingFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public final void onClick(View view) {
        TracingFragment this$0 = this.this$0;
        FragmentManager fragmentManager = this$0.getChildFragmentManager();
        // Nothing is shown once state has been saved, when committing a transaction is not
        // allowed, or when the dialog is already added, so repeated taps do not add it twice.
        if (!fragmentManager.isStateSaved() && !this$0.getCharacterDialog().isAdded()) {
            BaseModal modal = this$0.getCharacterDialog();
            FragmentManager childFragmentManager = this$0.getChildFragmentManager();
            modal.show(childFragmentManager);
            // Runs the show transaction at once, so isAdded() is already true if the button is
            // tapped again right away.
            fragmentManager.executePendingTransactions();
        }
    }
}
