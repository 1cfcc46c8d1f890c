/*
 * Replaces whatever value it receives with Kotlin's shared empty list; the input is never read.
 */
package app.data;

import io.reactivex.functions.Function;
import kotlin.collections.EmptyList;

public final class ErrorSuppressingEmptyMapper implements Function {
    public static final ErrorSuppressingEmptyMapper INSTANCE = new ErrorSuppressingEmptyMapper();

    @Override
    public final Object apply(Object obj) {
        return EmptyList.INSTANCE;
    }
}
