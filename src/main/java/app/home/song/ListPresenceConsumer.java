/*
 * Records in SongViewModel.hasFavorites whether the emitted list is non-empty; for example, a list
 * of three songs sets true and an empty list sets false.
 */
package app.home.song;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ListPresenceConsumer implements Consumer {
    public final SongViewModel owner;

    public ListPresenceConsumer(SongViewModel owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        this.owner.hasFavorites = !((List) obj).isEmpty();
    }
}
