/*
 * Maps any input, whatever its type or value, to Boolean TRUE.
 */
package app.data;

import io.reactivex.functions.Function;

public final class ErrorToTrueMapper implements Function {
    public static final ErrorToTrueMapper INSTANCE = new ErrorToTrueMapper();

    @Override
    public final Object apply(Object obj) {
        return Boolean.TRUE;
    }
}
