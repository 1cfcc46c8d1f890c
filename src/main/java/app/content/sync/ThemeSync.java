/*
 * Stamps the theme with the current time as its last sync and saves it through the DbManager. It
 * then passes the incoming list on unchanged by way of ListPassThrough.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Theme;

import java.util.Date;
import java.util.List;

import video.data.DbManager;

public final class ThemeSync implements io.reactivex.functions.Function {
    public final ContentRepository owner;
    public final Theme theme;

    public ThemeSync(ContentRepository owner, Theme theme) {
        this.owner = owner;
        this.theme = theme;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        DbManager dbManager = owner.dbManager;
        // The timestamp is set before saveTheme, so the save carries the new sync time.
        theme.setLastSynced(new Date());
        return dbManager.saveTheme(theme).map(new ListPassThrough(list));
    }
}
