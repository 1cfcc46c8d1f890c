/*
 * Saves the content of a fetched list response under the captured theme id through the database
 * manager and emits the save's result. In ThemeContentLoader this step runs after image caching
 * and before ThemeByIdLoader.
 */
package app.content.sync;

import com.ralrorix.core.ContentListResponse;

public final class ThemeContentMapper implements io.reactivex.functions.Function {
    public final String themeId;
    public final ContentRepository repository;

    public ThemeContentMapper(ContentRepository contentRepository, String themeId) {
        this.repository = contentRepository;
        this.themeId = themeId;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository contentRepository = this.repository;
        String themeId = this.themeId;
        ContentListResponse contentListResponse = (ContentListResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(themeId, "$themeId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentListResponse, "it");
        // Only getContent() is stored; any other parts of the response are not passed on from
        // here.
        return contentRepository.dbManager.saveThemeContent(contentListResponse.getContent(), themeId);
    }
}
