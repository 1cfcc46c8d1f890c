/*
 * Ignores its argument and returns a new Child built with the no-argument constructor on every
 * call, never a shared instance.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;

import io.reactivex.functions.Function;

public final class DefaultChildOnError2 implements Function {
    public static final DefaultChildOnError2 INSTANCE = new DefaultChildOnError2();

    @Override
    public final Object apply(Object o) {
        return new Child();
    }
}
