/*
 * Subscribe callback that logs the wall-clock time in milliseconds when saveDefaultUser starts; it
 * receives the Disposable but neither keeps nor disposes of it.
 */
package app.splash;

public final class SaveDefaultUserStartLogger implements io.reactivex.functions.Consumer {
    public static final SaveDefaultUserStartLogger INSTANCE = new SaveDefaultUserStartLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        timber.log.Timber.e(kotlin.jvm.internal.Intrinsics.stringPlus("started saveDefaultUser at: ", Long.valueOf(System.currentTimeMillis())), new Object[0]);
    }
}
