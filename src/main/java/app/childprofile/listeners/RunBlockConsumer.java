package app.childprofile.listeners;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Adapts a no-argument block to an RxJava consumer so it can run in a subscribe call.
 */
public final class RunBlockConsumer implements Consumer<Unit> {
    public final Function0<Unit> block;

    /**
     * Runs the given block once the upstream completes its step.
     */
    @Override
    public final void accept(Unit t) {
        // The emitted value is ignored and the block runs once per emission.
        block.invoke();
    }

    public RunBlockConsumer(Function0<Unit> block) {
        this.block = block;
    }
}
