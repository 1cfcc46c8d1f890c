/*
 * For each incoming episode list, reads the watched contents from databaseManager and maps them
 * through a NewEpisodeFilter bound to that list. The watched contents are fetched anew for every
 * list that arrives.
 */
package app.data;

import java.util.List;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeListMapper implements Function<List, SingleSource> {
    public final DataRepositoryImpl owner;

    public EpisodeListMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.owner = dataRepositoryImpl;
    }

    public final SingleSource apply(List episodesList) {
        Intrinsics.checkNotNullParameter(episodesList, "episodesList");
        return this.owner.databaseManager.getWatchedContents().map(new NewEpisodeFilter(episodesList));
    }
}
