/*
 * Records watched content, then marks each matching video as watched in the content table, and
 * returns the same list it was given.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.WatchedContent;

import java.util.List;
import java.util.concurrent.Callable;

public final class SaveWatchedContentTask implements Callable<List<WatchedContent>> {
    public final RoomDataRepository repository;
    public final List watchedContentList;

    public SaveWatchedContentTask(RoomDataRepository repository, List watchedContentList) {
        this.repository = repository;
        this.watchedContentList = watchedContentList;
    }

    @Override
    public final List<WatchedContent> call() {
        RoomDataRepository repository = this.repository;
        List watchedContentList = this.watchedContentList;
        repository.database.watchedContentDao().insertAll(watchedContentList);
        // Runs after the bulk insert and makes one DAO update per item, so a list of three items
        // makes three calls and an empty list makes none.
        for (WatchedContent content : (List<WatchedContent>) watchedContentList) {
            repository.database.contentDao().updateWatchedStatus(content.getVideoId(), true);
        }
        return watchedContentList;
    }
}
