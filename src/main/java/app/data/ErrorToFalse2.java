/*
 * Maps any input, including null, to Boolean.FALSE without reading it.
 */
package app.data;

public final class ErrorToFalse2 implements io.reactivex.functions.Function {
    public static final ErrorToFalse2 INSTANCE = new ErrorToFalse2();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        return Boolean.FALSE;
    }
}
