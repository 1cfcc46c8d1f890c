/*
 * Holds no state, so one INSTANCE serves every stream; callers get the same read-only empty list
 * each time and must not try to add to it.
 */
package app.content.repo;

/**
 * Ignores its input and always returns EmptyList.INSTANCE.
 */
public final class ErrorIgnoringMapper implements io.reactivex.functions.Function {
    public static final ErrorIgnoringMapper INSTANCE = new ErrorIgnoringMapper();

    public ErrorIgnoringMapper() {
    }

    @Override
    public final Object apply(Object o) {
        return kotlin.collections.EmptyList.INSTANCE;
    }

}
