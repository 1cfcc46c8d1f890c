package app.video.player;

public final class EmptyViewConsumer implements w.c.y.e {

    public static final EmptyViewConsumer instance = new EmptyViewConsumer();

    @Override
    public final void accept(Object view) {
    }
}
