/*
 * Discards the Boolean it receives and returns the list captured at construction. This lets
 * AlbumSyncFunction continue with the content list after an album update whose own result is only
 * a flag.
 */
package app.content.sync;

import java.util.List;

public final class ContentResponsePassThrough implements io.reactivex.functions.Function {
    public final List contentResponse;

    public ContentResponsePassThrough(List list) {
        this.contentResponse = list;
    }

    @Override
    public final Object apply(Object obj) {
        List list = this.contentResponse;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$contentResponse");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        return list;
    }
}
