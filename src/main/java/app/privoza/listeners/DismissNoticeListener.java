/*
 * Dialog button handler that only dismisses the clicked dialog, whatever the button index; the
 * stateless INSTANCE can serve any number of dialogs.
 */
package app.privoza.listeners;

import android.content.DialogInterface;

public final class DismissNoticeListener implements DialogInterface.OnClickListener {
    public static final DismissNoticeListener INSTANCE = new DismissNoticeListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
