/*
 * Shared stateless RxJava error consumer that logs a child-tracking failure through Timber and
 * does nothing else.
 */
package app.badges;

public final class ChildTrackingErrorLogger
implements io.reactivex.functions.Consumer {
    public static final ChildTrackingErrorLogger instance = new ChildTrackingErrorLogger();

    @Override
    public final void accept(Object object) {
        Throwable it = (Throwable)object;
        timber.log.Timber.e(it, "error while tracking child", new Object[0]);
    }
}
