/*
 * Shared, stateless click listener whose handler does nothing, so clicks on product views that use
 * it have no effect.
 */
package app.shop.product;

import android.view.View;

public final class NoOpProductClickListener implements View.OnClickListener {

    public static final NoOpProductClickListener INSTANCE = new NoOpProductClickListener();

    @Override
    public final void onClick(View view) {
        // clicks are ignored
    }
}
