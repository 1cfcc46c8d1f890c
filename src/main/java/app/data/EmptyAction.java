package app.data;

/**
 * Does nothing, for subscribers that need a completion callback.
 */
public final class EmptyAction implements io.reactivex.functions.Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public final void run() {
    }
}
