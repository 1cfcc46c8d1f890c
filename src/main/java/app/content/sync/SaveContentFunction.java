/*
 * Writes one content item to the local database through the repository's database manager and
 * returns the save's result. The second argument is always null, and a null item fails the
 * parameter check before any write.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Content;

public final class SaveContentFunction implements io.reactivex.functions.Function {
    public final ContentRepository repository;

    public SaveContentFunction(ContentRepository contentRepository) {
        this.repository = contentRepository;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository contentRepository = this.repository;
        Content content = (Content) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "it");
        return contentRepository.dbManager.saveContent(content, null);
    }
}
