/*
 * RxJava function that requests the content list for the captured theme id from the repository's
 * remote store, passing the constant 1 as the second argument. It returns that request's result.
 */
package app.content.sync;

public final class ThemeFetcher implements io.reactivex.functions.Function {
    public final String themeId;
    public final ContentRepository repository;

    public ThemeFetcher(ContentRepository contentRepository, String themeId) {
        this.repository = contentRepository;
        this.themeId = themeId;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository contentRepository = this.repository;
        String themeId = this.themeId;
        // The emitted string only triggers the request and is otherwise only null-checked. The
        // theme id comes from the constructor, not from the stream.
        String value = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(themeId, "$themeId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
        return contentRepository.firestoreDb.getContentList(themeId, 1);
    }
}
