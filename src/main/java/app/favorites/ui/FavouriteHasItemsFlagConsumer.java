/*
 * Records in the view model's hasAudioFavorites flag whether the emitted content list has any
 * entries: true for a non-empty list, false for an empty one.
 */
package app.favorites.ui;

import com.ralrorix.core.domain.model.Content;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FavouriteHasItemsFlagConsumer implements Consumer {

    public final HomeViewModel screen;

    public FavouriteHasItemsFlagConsumer(HomeViewModel screen) {

        this.screen = screen;
    }

    @Override
    public void accept(Object t) {
        HomeViewModel this$0 = screen;
        List<Content> it = (List<Content>) t;
        this$0.hasAudioFavorites = !it.isEmpty();
    }
}
