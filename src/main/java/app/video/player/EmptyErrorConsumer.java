/*
 * Shared no-op Rx consumer that ignores any error passed to it.
 */
package app.video.player;

public final class EmptyErrorConsumer implements io.reactivex.functions.Consumer {

    public static final EmptyErrorConsumer instance = new EmptyErrorConsumer();


    @Override
    public final void accept(Object error) {
    }
}
