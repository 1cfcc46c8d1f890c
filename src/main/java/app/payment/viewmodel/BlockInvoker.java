/*
 * Consumer that ignores each emitted value and runs its wrapped Kotlin block once per emission.
 */
package app.payment.viewmodel;

public final class BlockInvoker implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.functions.Function0 block;

    public BlockInvoker(kotlin.jvm.functions.Function0 block) {
        this.block = block;
    }

    @Override
    public final void accept(Object bool) {
        this.block.invoke();
    }
}
