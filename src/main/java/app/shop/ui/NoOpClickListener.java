/*
 * A shared listener that consumes clicks and does nothing, so INSTANCE serves every view.
 */
package app.shop.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
