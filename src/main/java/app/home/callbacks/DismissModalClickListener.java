/*
 * Closes the lead-success modal through its safeDismiss method when the bound view is tapped.
 */
package app.home.callbacks;

import android.view.View;

import com.ralrorix.zallenor.ui.home.HamburgerLeadSuccessModal;

public final class DismissModalClickListener implements View.OnClickListener {
    public final HamburgerLeadSuccessModal modal;

    public DismissModalClickListener(HamburgerLeadSuccessModal modal) {
        this.modal = modal;
    }

    @Override
    public final void onClick(View view) {
        modal.safeDismiss();
    }
}
