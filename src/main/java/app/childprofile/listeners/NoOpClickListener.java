/*
 * A shared click listener that ignores every tap, for views that need a listener but no action.
 */
package app.childprofile.listeners;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
