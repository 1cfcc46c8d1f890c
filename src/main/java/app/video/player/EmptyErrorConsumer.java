package app.video.player;

public final class EmptyErrorConsumer implements w.c.y.e {

    public static final EmptyErrorConsumer instance = new EmptyErrorConsumer();


    @Override
    public final void accept(Object error) {
    }
}
