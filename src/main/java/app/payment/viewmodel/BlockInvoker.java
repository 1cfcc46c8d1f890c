package app.payment.viewmodel;

/**
 * Runs the wrapped callback once the upstream emits, ignoring the emitted value.
 */
public final class BlockInvoker implements w.c.y.e {
    public final j.z.b.a block;

    public BlockInvoker(j.z.b.a block) {
        this.block = block;
    }

    @Override
    public final void accept(Object bool) {
        this.block.invoke();
    }
}
