/*
 * Combines two lists by returning the first after logging its size at error level; the second list
 * is only checked for null.
 */
package app.data;

import timber.log.Timber;

import java.util.List;

public final class TracingLogListPassthrough implements io.reactivex.functions.BiFunction {
    public static final TracingLogListPassthrough INSTANCE = new TracingLogListPassthrough();

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "t1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj2, "$noName_1");
        // The message is the fixed tag followed by the size, so a list of 3 logs tracing13.
        Timber.e(kotlin.jvm.internal.Intrinsics.stringPlus("tracing1", Integer.valueOf(list.size())), new Object[0]);
        return list;
    }
}
