/*
 * Mapper that discards whatever value it receives and returns the content list captured at
 * construction. FavoriteVideoSaver uses it so the chain goes on with the content instead of the
 * save result.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.Content;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContentReplacer implements Function<Object, List<Content>> {
    public final List content;

    public ContentReplacer(List list) {
        this.content = list;
    }

    @Override
    public final List<Content> apply(Object list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return this.content;
    }
}
