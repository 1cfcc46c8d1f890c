package app.data;

import java.util.List;

/**
 * Fetches and saves themes only when none are stored yet; otherwise emits an empty theme list.
 */
public final class ThemeSyncMapper implements w.c.y.i {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl this_syncThemeData = this.repository;
        List it = (List) obj;
        j.z.c.i.e(this_syncThemeData, "this$0");
        j.z.c.i.e(it, "it");
        if (it.isEmpty()) {
            // Remote themes are saved through the repository before being emitted.
            return this_syncThemeData.dataFirestoreDb.getThemes().h(new ContentSaver(this_syncThemeData));
        }
        j.v.q emptyList = j.v.q.t;
        w.c.z.e.f.i emptyThemes = new w.c.z.e.f.i(emptyList);
        j.z.c.i.d(emptyThemes, "just(listOf<Theme>())");
        return emptyThemes;
    }

    public ThemeSyncMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }
}
