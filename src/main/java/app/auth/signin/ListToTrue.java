/*
 * Maps any input to true, whatever its value, discarding it.
 */
package app.auth.signin;

public final class ListToTrue implements io.reactivex.functions.Function {
    public static final ListToTrue INSTANCE = new ListToTrue();

    @Override
    public final Object apply(Object obj) {
        return true;
    }
}
