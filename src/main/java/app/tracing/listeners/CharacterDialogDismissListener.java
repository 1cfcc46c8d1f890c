/*
 * Click handler that closes the character selection dialog it was built with by calling the
 * fragment's safeDismiss, so the view it is attached to acts as a close button.
 */
package app.tracing.listeners;

import android.view.View;

import com.ralrorix.draw.ui.fragment.tracing.TracingCharacterSelectionDialogFragment;

public final class CharacterDialogDismissListener implements View.OnClickListener {
    public final TracingCharacterSelectionDialogFragment fragment;

    public CharacterDialogDismissListener(TracingCharacterSelectionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.safeDismiss();
    }
}
