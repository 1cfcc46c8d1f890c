package app.core;

import android.content.DialogInterface;

/**
 * Dialog button handler whose click does nothing; one shared INSTANCE serves every caller.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // no-op
    }
}
