/*
 * Maps any input value to Kotlin's shared empty list, discarding whatever came in.
 */
package app.data;

import io.reactivex.functions.Function;
import kotlin.collections.EmptyList;

public final class EmptyResultMapper implements Function {
    public static final EmptyResultMapper INSTANCE = new EmptyResultMapper();

    @Override
    public final Object apply(Object obj) {
        return EmptyList.INSTANCE;
    }
}
