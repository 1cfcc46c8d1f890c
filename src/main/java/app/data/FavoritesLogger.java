/*
 * Consumer that logs, at debug level through Timber, the data of each GenericCDSResponse it
 * receives, after a fixed text label.
 */
package app.data;

import timber.log.Timber;

import com.ralrorix.core.domain.model.GenericCDSResponse;

import io.reactivex.functions.Consumer;

public final class FavoritesLogger implements Consumer {
    public static final FavoritesLogger INSTANCE = new FavoritesLogger();

    @Override
    public final void accept(Object o) {
        String message = "favorites is " + ((GenericCDSResponse) o).getData();
        Timber.d(message, new Object[0]);
    }
}
