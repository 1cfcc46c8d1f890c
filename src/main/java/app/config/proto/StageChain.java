/*
 * Starts every stage first, then runs the stage input with a function built over the started
 * results and chains a collector onto its output, with both steps on an inline executor.
 */
package app.config.proto;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class StageChain<T extends app.config.proto.MessageInterface> implements app.config.proto.Function {
    public final Executor executor;
    public final List<Stage<T>> stages;

    public StageChain(List<Stage<T>> list, Executor executor2) {
        this.stages = list;
        this.executor = executor2;
    }

    @Override
    public final app.config.proto.ResultFuture apply(Object obj) {
        StageInput stageInput = (StageInput) obj;
        int size = this.stages.size();
        ArrayList arrayList = new ArrayList(size);
        // The list passed to the constructor must be a ReadOnlyList, or this cast throws
        // ClassCastException.
        ReadOnlyListIterator iterator = ((ReadOnlyList) this.stages).listIterator(0);
        while (iterator.hasNext()) {
            // Stages are started in list order and their results kept in that order; both the
            // function and the collector receive this list and the stage count.
            arrayList.add(((Stage) iterator.next()).start());
        }
        app.config.proto.Function stageFunction = FutureUtils.create(new StageFunction(this, arrayList, size));
        InlineExecutor inlineExecutor = InlineExecutor.INSTANCE;
        return FutureChains.chain(stageInput.run(stageFunction, inlineExecutor), FutureUtils.create(new StageCollector(this, size, arrayList)), inlineExecutor);
    }
}
