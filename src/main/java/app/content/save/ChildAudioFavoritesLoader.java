package app.content.save;

/**
 * Maps a child id to that child's favorite audio joins from the local database.
 */
public final class ChildAudioFavoritesLoader implements io.reactivex.functions.Function {
    public final DatabaseContentRepository owner;

    public ChildAudioFavoritesLoader(DatabaseContentRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        return owner.database.childFavoriteAudioDao().getByChildId(str);
    }
}
