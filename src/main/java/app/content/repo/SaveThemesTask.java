package app.content.repo;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Passes the themes to saveThemes and returns the same list so it can continue down the chain.
 */
public final class SaveThemesTask implements Callable<Object> {
    public final RoomDataRepository repository;
    public final List themes;

    public SaveThemesTask(RoomDataRepository repository, List list) {
        this.repository = repository;
        this.themes = list;
    }

    @Override
    public final Object call() {
        RoomDataRepository repository = this.repository;
        List themes = this.themes;
        repository.database.themeDao().saveThemes(themes);
        return themes;
    }

}
