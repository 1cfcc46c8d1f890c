package app.content.sync;

/**
 * Reloads a theme's contents by its id from the local store after an earlier step finishes.
 */
public final class ThemeByIdLoader implements io.reactivex.functions.Function {
    public final ContentRepository owner;
    public final String themeId;

    public ThemeByIdLoader(ContentRepository owner, String str) {
        this.owner = owner;
        themeId = str;
    }

    @Override
    public final Object apply(Object obj) {
        // The response itself is ignored; the theme's contents are read back from the local store
        return owner.dbManager.getThemeContent(themeId);
    }
}
