/*
 * Shared no-op Rx consumer that discards the value it receives.
 */
package app.video.player;

public final class EmptyListConsumer implements io.reactivex.functions.Consumer {

    public static final EmptyListConsumer instance = new EmptyListConsumer();


    @Override
    public final void accept(Object list) {
    }
}
