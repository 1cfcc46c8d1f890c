/*
 * Replaces any error with a new empty Child, so the stream goes on instead of failing.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Child;

public final class EmptyChildFallback implements io.reactivex.functions.Function {
    public static final EmptyChildFallback INSTANCE = new EmptyChildFallback();

    public EmptyChildFallback() {
    }

    @Override
    public final Object apply(Object obj) {
        return new Child();
    }
}
