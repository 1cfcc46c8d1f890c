package app.video.player;

public final class EmptyListConsumer implements w.c.y.e {

    public static final EmptyListConsumer instance = new EmptyListConsumer();


    /**
     * Intentionally ignores the value, for subscriptions that need a consumer but no handling.
     */
    @Override
    public final void accept(Object list) {
    }
}
