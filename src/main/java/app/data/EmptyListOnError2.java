/*
 * Function that discards its argument and always returns Kotlin's shared immutable empty list
 * instance.
 */
package app.data;

import io.reactivex.functions.Function;
import kotlin.collections.EmptyList;

public final class EmptyListOnError2 implements Function {
    public static final EmptyListOnError2 INSTANCE = new EmptyListOnError2();

    @Override
    public final Object apply(Object o) {
        return EmptyList.INSTANCE;
    }
}
