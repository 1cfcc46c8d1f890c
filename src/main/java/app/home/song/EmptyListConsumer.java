/*
 * Consumer bound to a ThemeViewModel that reads whether the emitted list is empty and discards the
 * answer, changing no state.
 */
package app.home.song;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class EmptyListConsumer implements Consumer {
    public final ThemeViewModel owner;

    public EmptyListConsumer(ThemeViewModel owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ((List) obj).isEmpty();
    }
}
