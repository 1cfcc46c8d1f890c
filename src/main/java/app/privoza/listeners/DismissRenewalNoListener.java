/*
 * Dismisses the dialog on its "no" button when a monthly plan holder is asked to renew yearly; the
 * index is unused and INSTANCE holds no state.
 */
package app.privoza.listeners;

import android.content.DialogInterface;

public final class DismissRenewalNoListener implements DialogInterface.OnClickListener {
    public static final DismissRenewalNoListener INSTANCE = new DismissRenewalNoListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
