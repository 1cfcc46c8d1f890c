/*
 * Pushes the favourite-cards item from each emitted screen configuration into the view model's
 * favouriteCardsLiveData.
 */
package app.favorites.ui;

import com.ralrorix.core.domain.model.FavouriteScreenUiConfiguration;

import io.reactivex.functions.Consumer;

public final class FavouriteCardsConsumer implements Consumer {

    public final HomeViewModel screen;

    public FavouriteCardsConsumer(HomeViewModel screen) {

        this.screen = screen;
    }

    @Override
    public void accept(Object t) {
        HomeViewModel this$0 = screen;
        FavouriteScreenUiConfiguration it = (FavouriteScreenUiConfiguration) t;
        // postValue can be called from any thread and delivers on the main thread; several posts
        // made before delivery collapse into the last one.
        this$0.favouriteCardsLiveData.postValue(it.getFavouriteCardsItem());
    }
}
