/*
 * Uses the theme DAO's replaceAll rather than the insertAll used by PutThemesTask, and returns the
 * same list instance it was given so the stream can pass it on.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.Theme;
import java.util.List;
import java.util.concurrent.Callable;

public final class SaveThemesTask implements Callable<List<Theme>> {
    public final RoomDataRepository repository;
    public final List themes;

    public SaveThemesTask(RoomDataRepository repository, List list) {
        this.repository = repository;
        this.themes = list;
    }

    @Override
    public final List<Theme> call() {
        List themes = this.themes;
        repository.database.themeDao().replaceAll(themes);
        return themes;
    }

}
