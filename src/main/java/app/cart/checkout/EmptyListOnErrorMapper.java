/*
 * Maps any input to Kotlin's shared empty list and ignores the value, so a stream can carry on
 * with no items.
 */
package app.cart.checkout;

import kotlin.collections.EmptyList;

import io.reactivex.functions.Function;

public final class EmptyListOnErrorMapper implements Function {
    public static final EmptyListOnErrorMapper INSTANCE = new EmptyListOnErrorMapper();

    @Override
    public final Object apply(Object obj) {
        return EmptyList.INSTANCE;
    }
}
