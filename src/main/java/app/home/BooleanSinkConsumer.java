/*
 * Shared Consumer that ignores each value; HomeDataLoader uses it as onNext.
 */
package app.home;

public final class BooleanSinkConsumer implements io.reactivex.functions.Consumer {
    public static final BooleanSinkConsumer INSTANCE = new BooleanSinkConsumer();

    @Override
    public final void accept(Object value) {
    }
}
