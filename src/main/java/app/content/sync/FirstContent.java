/*
 * Returns a list's first content, or null when the list is empty; RxJava 2 fails a map that yields
 * null.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Content;

import java.util.List;

public final class FirstContent implements io.reactivex.functions.Function {
    public static final FirstContent INSTANCE = new FirstContent();

    public FirstContent() {
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return (Content) kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
