/*
 * Adds or deletes one child-video favorite join, depending on the flag given at construction. It
 * logs the flag at debug level before writing and returns true once the DAO call completes.
 */
package app.content.save;

import com.ralrorix.core.domain.model.ChildFavoriteVideoJoin;

import java.util.concurrent.Callable;

public final class VideoFavoriteUpdateTask implements Callable<Boolean> {
    public final boolean favorite;
    public final ChildFavoriteVideoJoin join;
    public final DatabaseContentRepository owner;

    public VideoFavoriteUpdateTask(boolean z, DatabaseContentRepository owner, ChildFavoriteVideoJoin join) {
        this.favorite = z;
        this.owner = owner;
        this.join = join;
    }

    @Override
    public final Boolean call() {
        boolean z = favorite;
        timber.log.Timber.d(kotlin.jvm.internal.Intrinsics.stringPlus("Impl: favorite: ", Boolean.valueOf(z)), new Object[0]);
        // True inserts the join and false deletes it, so the same join object has to match the
        // stored row for a delete.
        if (z) {
            owner.database.childFavoriteVideoJoinDao().insert(join);
        } else {
            owner.database.childFavoriteVideoJoinDao().delete(join);
        }
        return Boolean.TRUE;
    }
}
