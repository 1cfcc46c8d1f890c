/*
 * Syncs themes only when none are stored locally. It fetches them from Firestore and saves them
 * through ContentSaver, and otherwise emits an empty list.
 */
package app.data;

import java.util.List;

public final class ThemeSyncMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl this_syncThemeData = this.repository;
        List it = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_syncThemeData, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The fetch runs only for an empty input list. A non-empty list skips Firestore entirely.
        if (it.isEmpty()) {
            return this_syncThemeData.dataFirestoreDb.getThemes().flatMap(new ContentSaver(this_syncThemeData));
        }
        // When themes already exist, an empty list is emitted instead of the existing themes.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        io.reactivex.internal.operators.single.SingleJust emptyThemes = new io.reactivex.internal.operators.single.SingleJust(emptyList);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyThemes, "just(listOf<Theme>())");
        return emptyThemes;
    }

    public ThemeSyncMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }
}
