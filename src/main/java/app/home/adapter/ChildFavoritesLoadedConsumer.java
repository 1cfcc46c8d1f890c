/*
 * RxJava consumer for list emissions, created with the ThemeFragmentViewModel it belongs to; the
 * emitted value must be a java.util.List, or the cast throws ClassCastException.
 */
package app.home.adapter;

import java.util.Collection;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class ChildFavoritesLoadedConsumer implements Consumer {
    public final ThemeFragmentViewModel owner;

    @Override
    public final void accept(Object object) {
        Collection collection = (List) object;
        collection.isEmpty();
    }

    public ChildFavoritesLoadedConsumer(ThemeFragmentViewModel themeFragmentViewModel) {
        this.owner = themeFragmentViewModel;
    }
}
