/*
 * Maps a Boolean to the repository's selected-child stream and maps each child through a
 * ChildAgeGroupMapper that holds that Boolean.
 */
package app.data;

import io.reactivex.functions.Function;

public final class FetchFromServerMapper implements Function {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object o) {
        Boolean fetchFromServer = (Boolean) o;
        return repository.fetchSelectedChild().map(new ChildAgeGroupMapper(fetchFromServer));
    }

    public FetchFromServerMapper(DataRepositoryImpl repository) {
        this.repository = repository;
    }
}
