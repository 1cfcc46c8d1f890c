/*
 * Provider that builds a new EmptyFavoritesModal on each get call; the nested Holder creates the
 * single provider instance lazily, on first access.
 */
package app.home.adapter;

import com.ralrorix.zallenor.ui.home.theme.EmptyFavoritesModal;

import javax.inject.Provider;

public final class EmptyFavoritesModalProvider implements Provider {
    public static final class Holder {
        public static final EmptyFavoritesModalProvider INSTANCE = new EmptyFavoritesModalProvider();
    }

    @Override
    public Object get() {
        return new EmptyFavoritesModal();
    }
}
