/*
 * Discards its input and emits Boolean TRUE for any value.
 */
package app.data;

import io.reactivex.functions.Function;

public final class ListToTrueMapper implements Function {
    public static final ListToTrueMapper INSTANCE = new ListToTrueMapper();

    @Override
    public final Object apply(Object obj) {
        return Boolean.TRUE;
    }
}
