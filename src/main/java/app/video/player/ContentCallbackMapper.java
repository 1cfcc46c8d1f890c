/*
 * Maps each emitted Content to a one-element list, first passing the item to an optional callback.
 */
package app.video.player;

import com.ralrorix.core.domain.model.Content;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;

import io.reactivex.plugins.RxJavaPlugins;

import kotlin.jvm.internal.Intrinsics;

public final class ContentCallbackMapper implements Function {
    public final Function1 callback;

    public ContentCallbackMapper(Function1 callback) {
        this.callback = callback;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) {
        Function1 callback = this.callback;
        Content content = (Content) o;
        Intrinsics.checkNotNullParameter(content, "it");
        // A null callback is allowed; the content is still wrapped and returned.
        if (callback != null) {
            callback.invoke(content);
        }
        // For example, one content item in yields a list of size one holding that same item.
        return kotlin.collections.CollectionsKt.listOf(content);
    }
}
