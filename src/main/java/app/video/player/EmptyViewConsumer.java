/*
 * Shared no-op Rx consumer that discards the view it receives.
 */
package app.video.player;

public final class EmptyViewConsumer implements io.reactivex.functions.Consumer {

    public static final EmptyViewConsumer instance = new EmptyViewConsumer();

    @Override
    public final void accept(Object view) {
    }
}
