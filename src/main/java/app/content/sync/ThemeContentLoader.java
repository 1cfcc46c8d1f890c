/*
 * Decides whether a theme's stored content can be reused or must be fetched again. If the list is
 * non-empty and the theme does not need a sync, it emits the stored list as a one-item Observable.
 * Otherwise it fetches the theme's content list and requests its images. It then saves the content
 * under the theme id, reloads through ThemeByIdLoader and runs ThemeSync on each emission.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Theme;

import java.util.List;

public final class ThemeContentLoader implements io.reactivex.functions.Function {
    public final Theme theme;
    public final String themeId;
    public final ContentRepository repository;

    public ThemeContentLoader(Theme theme, ContentRepository contentRepository, String themeId) {
        this.theme = theme;
        this.repository = contentRepository;
        this.themeId = themeId;
    }

    @Override
    public final Object apply(Object obj) {
        Theme theme = this.theme;
        ContentRepository contentRepository = this.repository;
        String themeId = this.themeId;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theme, "$theme");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(themeId, "$themeId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        // Refetch when the theme is due for a sync or nothing is stored yet
        if (theme.needsSync() || list.isEmpty()) {
            // Everything from SingleJust through ThemeByIdLoader is subscribed on the io
            // scheduler. Each step depends on the one before it, so images are requested before
            // the save, and the reload follows the save.
            return new io.reactivex.internal.operators.single.SingleJust<>(themeId).flatMap(new ThemeFetcher(contentRepository, themeId)).doOnSuccess(new CacheContentImages(contentRepository)).flatMap(new ThemeContentMapper(contentRepository, themeId)).flatMapObservable(new ThemeByIdLoader(contentRepository, themeId)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMapSingle(new ThemeSync(contentRepository, theme));
        }
        // Both branches return an Observable, which the flatMap in ThemeChildDataLoader needs.
        return new io.reactivex.internal.operators.observable.ObservableJust<>(list);
    }
}
