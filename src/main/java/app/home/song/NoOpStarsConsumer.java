/*
 * Consumer bound to a ThemeViewModel whose accept ignores the emitted value, so each event passes
 * without changing any state.
 */
package app.home.song;

import io.reactivex.functions.Consumer;

public final class NoOpStarsConsumer implements Consumer {
    public final ThemeViewModel owner;

    public NoOpStarsConsumer(ThemeViewModel owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Subscription event is ignored.
    }
}
