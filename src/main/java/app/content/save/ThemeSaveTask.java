/*
 * Inserts one theme through the owner's theme DAO when called and returns true; nothing is written
 * before call runs.
 */
package app.content.save;

import com.ralrorix.core.domain.model.Theme;

import java.util.concurrent.Callable;

public final class ThemeSaveTask implements Callable<Boolean> {
    public final DatabaseContentRepository owner;
    public final Theme theme;

    public ThemeSaveTask(DatabaseContentRepository owner, Theme theme) {
        this.owner = owner;
        this.theme = theme;
    }

    @Override
    public final Boolean call() {
        owner.database.themeDao().insert(theme);
        return Boolean.TRUE;
    }
}
