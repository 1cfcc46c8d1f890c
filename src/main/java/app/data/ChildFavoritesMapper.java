/*
 * Takes a list of songs and marks each one as a favorite of the stored child id. It builds one
 * join row per song and saves all the rows through the user repository, then maps the save result
 * through FavoritesConstantMapper, which is given the original song list.
 */
package app.data;

import com.ralrorix.core.domain.model.ChildFavoriteAudioJoin;
import com.ralrorix.core.domain.model.Song;

import java.util.ArrayList;
import java.util.List;

import app.content.repo.UserRepository;
import io.reactivex.plugins.RxJavaPlugins;

public final class ChildFavoritesMapper implements io.reactivex.functions.Function {
    public final String childId;
    public final DataRepositoryImpl repository;

    public ChildFavoritesMapper(DataRepositoryImpl dataRepositoryImpl, String str) {
        this.repository = dataRepositoryImpl;
        this.childId = str;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        List<Song> favorites = (List) it;
        UserRepository userRepository = repository.databaseManager;
        // collectionSizeOrDefault returns the size of a real collection, so the capacity equals
        // the song count; the default of 10 applies only to non-collection iterables.
        ArrayList<ChildFavoriteAudioJoin> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(favorites, 10));
        for (Song song : favorites) {
            timber.log.Timber.d("getFavoritesFromApiAndCache() content is " + song, new Object[0]);
            list.add(new ChildFavoriteAudioJoin(childId, song.getId()));
        }
        // The join rows are saved in one call, and an empty song list saves an empty list.
        return userRepository.saveFavoriteAudios(list).map(new FavoritesConstantMapper(favorites));
    }
}
