/*
 * Stateless RxJava function that ignores its input and returns TRUE, shared through a single
 * instance.
 */
package app.content.repo;

import io.reactivex.functions.Function;

public final class ErrorToTrueMapper implements Function {
    public static final ErrorToTrueMapper instance = new ErrorToTrueMapper();

    // Any error is mapped to true.
    @Override
    public final Object apply(Object obj) {
        return Boolean.TRUE;
    }
}
