/*
 * Adds the given themes through the theme DAO's insertAll and hands back the same list instance,
 * so a stream can continue with the themes it just stored.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.Theme;
import java.util.List;
import java.util.concurrent.Callable;

public final class PutThemesTask implements Callable<List<Theme>> {
    public final RoomDataRepository repository;
    public final List themes;

    public PutThemesTask(RoomDataRepository repository, List list) {
        this.repository = repository;
        this.themes = list;
    }

    @Override
    public final List<Theme> call() {
        List themes = this.themes;
        repository.database.themeDao().insertAll(themes);
        return themes;
    }

}
