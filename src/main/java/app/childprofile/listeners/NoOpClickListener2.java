/*
 * Single shared click listener whose handler does nothing when the view is tapped.
 */
package app.childprofile.listeners;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {
    public static final NoOpClickListener2 INSTANCE = new NoOpClickListener2();

    @Override
    public final void onClick(View v) {
    }
}
