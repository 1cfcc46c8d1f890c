/*
 * Logs at debug level that available batches were replaced, appending the received Boolean;
 * stringPlus writes a null value as the text null.
 */
package app.payment.viewmodel;

public final class BatchReplaceSuccessLogger implements io.reactivex.functions.Consumer<Boolean> {
    public static final BatchReplaceSuccessLogger INSTANCE = new BatchReplaceSuccessLogger();

    @Override
    public final void accept(Boolean bool) {
        timber.log.Timber.d(kotlin.jvm.internal.Intrinsics.stringPlus("replaced available batches ", bool), new Object[0]);
    }
}
