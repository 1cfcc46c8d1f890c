/*
 * Sets SongViewModel.hasFavorites to whether the emitted list has any item, so an empty list gives
 * false; LockedItemClickListener reads this flag.
 */
package app.home.song;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class FavoritesPresenceConsumer implements Consumer {
    public final SongViewModel owner;

    public FavoritesPresenceConsumer(SongViewModel owner) {
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        this.owner.hasFavorites = !((List) obj).isEmpty();
    }
}
