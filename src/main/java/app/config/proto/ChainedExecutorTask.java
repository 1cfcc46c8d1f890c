/*
 * Defers a chained transformation: call attaches a handler, built from the stored transformer,
 * function and executor, to the input pending result and returns the new pending result. The four
 * fields are fixed at construction and read on every call.
 */
package app.config.proto;

import java.util.concurrent.Executor;

public final class ChainedExecutorTask
    
    implements ResultSupplier
{
    public final Function handler;
    public final Executor executor;
    public final Transformer transformer;
    public final PendingResult input;

    public ChainedExecutorTask(Transformer preTransformer, PendingResult input, Function handler, Executor executor)
    {
        this.transformer = preTransformer;
        this.input = input;
        this.handler = handler;
        this.executor = executor;
    }

    @Override
    public final PendingResult call()
    {
        // The outer transform runs on DirectExecutor.INSTANCE, while the stored executor goes only
        // into ExecutorTaskHandler.
        return FutureUtils.transform(input,
                Wrappers.wrap(new ExecutorTaskHandler(this.transformer, this.handler, this.executor)), DirectExecutor.INSTANCE);
    }
}
