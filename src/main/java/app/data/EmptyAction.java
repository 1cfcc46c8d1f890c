package app.data;

/**
 * Does nothing, for subscribers that need a completion callback.
 */
public final class EmptyAction implements w.c.y.h {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public final void run() {
    }
}
