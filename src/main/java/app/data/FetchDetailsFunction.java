/*
 * Takes a Pair of a Boolean and an id and requests activities for the id with the Boolean negated
 * as the flag. It maps the result through a DetailsPairer built from the original Pair.
 */
package app.data;

import io.reactivex.functions.Function;
import kotlin.Pair;

public final class FetchDetailsFunction implements Function {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object o) {
        Pair fetchDetails = (Pair) o;
        // Unboxing the first element throws if it is null.
        return repository.dataFirestoreDb.getActivities(!(Boolean) fetchDetails.getFirst(), (String) fetchDetails.getSecond())
                .map(new DetailsPairer(fetchDetails));
    }

    public FetchDetailsFunction(DataRepositoryImpl repository) {
        this.repository = repository;
    }
}
