/*
 * Dialog button handler whose click only dismisses that dialog; one stateless shared instance
 * serves every caller.
 */
package app.core;

import android.content.DialogInterface;

public final class DismissPaymentOptionsListener implements DialogInterface.OnClickListener {

    public static final DismissPaymentOptionsListener instance = new DismissPaymentOptionsListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
