package app.content.save;

/**
 * Maps a child id to that child's favorite video joins from the local database.
 */
public final class ChildLookupById implements io.reactivex.functions.Function {
    public final DatabaseContentRepository owner;

    public ChildLookupById(DatabaseContentRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        return owner.database.childFavoriteVideoDao().getByChildId(str);
    }
}
