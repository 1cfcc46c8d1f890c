/*
 * Shared, stateless click listener whose handler does nothing, so clicks on views that use it have
 * no effect.
 */
package app.shop.product;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // clicks are ignored
    }
}
