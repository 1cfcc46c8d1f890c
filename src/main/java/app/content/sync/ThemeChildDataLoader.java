/*
 * Given a (theme, child) pair, builds the theme's content stream. It reads the stored content for
 * the captured theme id and treats a failed read as an empty list. ThemeContentLoader then either
 * reuses that list or fetches again. StoreSongList numbers the items, and ContentAgeFilter is
 * applied with the child.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.Theme;

public final class ThemeChildDataLoader implements io.reactivex.functions.Function {
    public final ContentRepository repository;
    public final String themeId;

    public ThemeChildDataLoader(ContentRepository contentRepository, String themeId) {
        this.repository = contentRepository;
        this.themeId = themeId;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository contentRepository = this.repository;
        String themeId = this.themeId;
        kotlin.Pair dataPair = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(themeId, "$themeId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataPair, "dataPair");
        Theme theme = (Theme) dataPair.getFirst();
        Child child = (Child) dataPair.getSecond();
        // The EmptyListOnError step matters here. An empty list makes ThemeContentLoader fetch
        // again, so a failed local read leads to a fresh fetch instead of an error.
        return contentRepository.dbManager.getThemeContent(themeId).onErrorReturn(EmptyListOnError.INSTANCE).flatMap(new ThemeContentLoader(theme, contentRepository, themeId)).map(new StoreSongList(contentRepository)).map(new ContentAgeFilter(contentRepository, child));
    }
}
