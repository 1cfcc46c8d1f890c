/*
 * Action whose run does nothing; one shared instance serves wherever a callback needs no work.
 */
package app.data;

public final class NoOpAction implements io.reactivex.functions.Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
    }
}
