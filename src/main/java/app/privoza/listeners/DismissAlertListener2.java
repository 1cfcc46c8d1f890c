/*
 * Dismisses whichever dialog delivered the button click, whatever button it was.
 */
package app.privoza.listeners;

import android.content.DialogInterface;

public final class DismissAlertListener2 implements DialogInterface.OnClickListener {
    /**
     * A shared stateless instance, created once when the class loads.
     */
    public static final DismissAlertListener2 instance;

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static {
        DismissAlertListener2 dissmis_alert = new DismissAlertListener2();
        instance = dissmis_alert;
    }

    public DismissAlertListener2() {
    }
}
