/*
 * Advances the favourites view model's nextToken by one for each emitted content list, ignoring
 * the list itself.
 */
package app.favorites.ui;

import com.ralrorix.core.domain.model.Content;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class PageCounterIncrementer implements Consumer {

    public final FavoritesViewModel owner;

    public PageCounterIncrementer(FavoritesViewModel owner) {

        this.owner = owner;
    }

    @Override
    public void accept(Object t) {
        FavoritesViewModel this$0 = owner;
        List<Content> contents = (List<Content>) t;
        // A null token stays null; otherwise 4 becomes 5.
        this$0.nextToken = this$0.nextToken == null ? null : Integer.valueOf(this$0.nextToken + 1);
    }
}
