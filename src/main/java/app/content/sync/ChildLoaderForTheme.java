/*
 * Given a theme, fetches the active child and substitutes a newly built default Child if that
 * lookup fails. It emits a (theme, child) pair, the shape that ThemeChildDataLoader unpacks.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Theme;

public final class ChildLoaderForTheme implements io.reactivex.functions.Function {
    public final ContentRepository repository;

    public ChildLoaderForTheme(ContentRepository contentRepository) {
        this.repository = contentRepository;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository contentRepository = this.repository;
        Theme theme = (Theme) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theme, "theme");
        return contentRepository.getActiveChild().onErrorReturn(DefaultChildOnError.INSTANCE).map(new PairWithTheme(theme));
    }
}
