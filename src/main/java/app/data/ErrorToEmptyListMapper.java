/*
 * Turns any input into Kotlin's shared immutable empty list, ignoring the value it is given.
 */
package app.data;

import io.reactivex.functions.Function;
import kotlin.collections.EmptyList;

public final class ErrorToEmptyListMapper implements Function {
    public static final ErrorToEmptyListMapper INSTANCE = new ErrorToEmptyListMapper();

    @Override
    public final Object apply(Object obj) {
        return EmptyList.INSTANCE;
    }
}
