/*
 * Writes a Content item together with its streams and interactive questions into Room. It then
 * either adds or removes the child's favourite-video join, depending on the remove flag. Before
 * inserting, it stamps the content's id onto every stream and question, so the child rows point to
 * their parent. Returns true once every write has completed; any DAO failure propagates and stops
 * the remaining writes.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.ChildFavoriteVideoJoin;
import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.InteractiveQuestion;
import com.ralrorix.core.domain.model.Stream;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SaveContentTask implements Callable<Boolean> {
    public final Content $content;
    public final ChildFavoriteVideoJoin $join;
    public final boolean $remove;
    public final RoomDataRepository this$0;

    public SaveContentTask(Content $content, RoomDataRepository this$0, boolean $remove, ChildFavoriteVideoJoin $join) {
        this.$content = $content;
        this.this$0 = this$0;
        this.$remove = $remove;
        this.$join = $join;
    }

    @Override // java.util.concurrent.Callable
    public final Boolean call() {
        List<InteractiveQuestion> interactiveQuestions;
        Content content = this.$content;
        RoomDataRepository repository = this.this$0;
        boolean $remove = this.$remove;
        ChildFavoriteVideoJoin $join = this.$join;
        Intrinsics.checkNotNullParameter(content, "$content");
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter($join, "$join");
        List<Stream> streams = content.getStreams();
        // Without this stamping, the streams would be stored without the content's id, and nothing
        // would link them to this content.
        for (Stream stream : streams) {
            stream.setContentId(content.getId());
        }
        List<InteractiveQuestion> questions = content.getQuestions();
        // A null question list is replaced by an empty list, so insertAll below always receives a
        // list.
        if (questions != null) {
            for (InteractiveQuestion question : questions) {
                question.setContentId(content.getId());
            }
            interactiveQuestions = questions;
        } else {
            interactiveQuestions = CollectionsKt.emptyList();
        }
        // The content row is written first, then its streams and questions. The join change runs
        // last, after all of the content has been stored.
        repository.database.contentDao().insert(content);
        repository.database.streamDao().insertAll(streams);
        repository.database.interactiveQuestionDao().insertAll(interactiveQuestions);
        // When remove is true the join is deleted, otherwise it is inserted. The content itself is
        // saved in both cases.
        if ($remove) {
            repository.database.childFavoriteVideoJoinDao().delete($join);
        } else {
            repository.database.childFavoriteVideoJoinDao().insert($join);
        }
        return true;
    }
}
