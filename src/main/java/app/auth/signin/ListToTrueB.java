/*
 * Maps any input to true; the received list itself is discarded.
 */
package app.auth.signin;

public final class ListToTrueB implements io.reactivex.functions.Function {
    public static final ListToTrueB INSTANCE = new ListToTrueB();

    @Override
    public final Object apply(Object obj) {
        return true;
    }
}
