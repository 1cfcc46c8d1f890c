/*
 * Injection provider that builds a new EmptyFavoritesModal on each get; its single instance sits
 * in Holder and is created when Holder is first accessed.
 */
package app.home.song;

import com.ralrorix.zallenor.ui.home.song.EmptyFavoritesModal;

import javax.inject.Provider;

public final class EmptyFavoritesModalProvider implements Provider {

    public static final class Holder {
        public static final EmptyFavoritesModalProvider INSTANCE = new EmptyFavoritesModalProvider();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new EmptyFavoritesModal();
    }
}
