/*
 * Runs after a group of futures, collecting the values of the stages whose futures report done, in
 * index order. It wraps them in a CombinedFuture. The chain's stages and the futures list are
 * matched by position, so both need at least count entries.
 */
package app.config.proto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureListCombiner
    
    implements Function
{
    
    public final StageChain resultsHolder;
    public final int count;
    public final List futureList;

    public FutureListCombiner(StageChain chain, int count, List futures)
    {
        this.resultsHolder = chain;
        this.count = count;
        this.futureList = futures;
    }

    @Override
    public final PendingResult apply(Object input)
            throws ExecutionException
    {
        StageChain chain = this.resultsHolder;
        int count = this.count;
        List futures = this.futureList;
        Objects.requireNonNull(chain);
        // The list is presized to count, the largest number of values it can receive.
        ArrayList results = new ArrayList(count);
        // Stage i's value is kept only when getDone on future i casts to true. For example, with
        // count 3 and only future 1 true, results holds just stage 1's value.
        for (int i = 0; i < count; i++) {
            if ((Boolean) FutureUtils.getDone((Future)futures.get(i)))
                results.add(((Stage)chain.stages.get(i)).getValue());
        }
        FrozenList items = FrozenList.copyOf(results);
        ResultCallable callable = new ResultCallable();
        DirectExecutor executor = DirectExecutor.INSTANCE;
        // The frozen items are wrapped with flag true, DirectExecutor and a new ResultCallable.
        return new CombinedFuture<>(items, true, executor, callable);
    }
}
