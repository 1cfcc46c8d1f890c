/*
 * Pairs the captured theme with each child emitted upstream as a kotlin Pair of (theme, child).
 * ChildLoaderForTheme builds this step, and ThemeChildDataLoader reads the pair back with getFirst
 * and getSecond.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.Theme;

public final class PairWithTheme implements io.reactivex.functions.Function {
    public final Theme theme;

    public PairWithTheme(Theme theme) {
        this.theme = theme;
    }

    @Override
    public final Object apply(Object obj) {
        Theme theme = this.theme;
        Child child = (Child) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theme, "$theme");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(child, "it");
        return new kotlin.Pair<>(theme, child);
    }
}
