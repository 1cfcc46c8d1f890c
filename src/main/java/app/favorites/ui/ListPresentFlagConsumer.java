/*
 * Sets the view model's hasVideoFavorites flag from each emitted content list: true when the list
 * has at least one item, false when it is empty.
 */
package app.favorites.ui;

import com.ralrorix.core.domain.model.Content;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ListPresentFlagConsumer implements Consumer {

    public final HomeViewModel screen;

    public ListPresentFlagConsumer(HomeViewModel screen) {

        this.screen = screen;
    }

    @Override
    public void accept(Object t) {
        HomeViewModel this$0 = screen;
        List<Content> it = (List<Content>) t;
        this$0.hasVideoFavorites = !it.isEmpty();
    }
}
