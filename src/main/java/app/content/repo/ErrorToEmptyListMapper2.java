/*
 * Holds no state; each call hands back the one shared Kotlin empty list, which is read-only, so
 * downstream code must copy it before adding items.
 */
package app.content.repo;

/**
 * Ignores its input and always returns EmptyList.INSTANCE.
 */
public final class ErrorToEmptyListMapper2 implements io.reactivex.functions.Function {
    public static final ErrorToEmptyListMapper2 INSTANCE = new ErrorToEmptyListMapper2();

    public ErrorToEmptyListMapper2() {
    }

    @Override
    public final Object apply(Object o) {

        return kotlin.collections.EmptyList.INSTANCE;
    }

}
