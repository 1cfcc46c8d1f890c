/*
 * Saves a Content record together with its streams, its optional interactive questions and an
 * optional theme link, as a Callable that returns the same Content object it was given. call first
 * stamps each stream and each question with the content's id. It then writes the content row, the
 * streams, the questions when the list is present, and a content-theme join row when a theme id
 * was given, all through the DAOs on the repository's database field. The three fields are set
 * once by the constructor and only read in call.
 */
package app.content.save;

import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.ContentThemeJoin;
import com.ralrorix.core.domain.model.InteractiveQuestion;
import com.ralrorix.core.domain.model.Stream;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

// Represents the task to save content in the database.
public final class ContentSaveTask implements Callable<Content> {
    public final Content content;

    public final DatabaseContentRepository repository;

    /**
     * May be null; call then writes no ContentThemeJoin row.
     */
    public final String themeId;

    @Override
    public final Content call() {
        Content content = this.content;
        DatabaseContentRepository repository = this.repository;
        String themeId = this.themeId;
        List<Stream> streams = content.getStreams();
        // Link every stream and question to the content before saving.
        ArrayList mappedStreams = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(streams, 10));
        Iterator<Stream> streamIterator = streams.iterator();
        while (streamIterator.hasNext()) {
            streamIterator.next().setContentId(content.getId());
            mappedStreams.add(Unit.INSTANCE);
        }
        List<InteractiveQuestion> questions = content.getQuestions();
        // A null question list is allowed: no question is stamped or inserted, but the content and
        // its streams are still saved.
        if (questions == null) {
            questions = null;
        } else {
            ArrayList mappedQuestions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(questions, 10));
            Iterator<InteractiveQuestion> questionIterator = questions.iterator();
            while (questionIterator.hasNext()) {
                questionIterator.next().setContentId(content.getId());
                mappedQuestions.add(Unit.INSTANCE);
            }
        }
        // The content row is written first and its streams and questions after it; by this point
        // every stream and question already carries content.getId().
        repository.database.contentDao().insert(content);
        repository.database.streamDao().insertAll(streams);
        if (questions != null) {
            repository.database.interactiveQuestionDao().insertAll(questions);
        }
        // With a theme id, exactly one ContentThemeJoin is inserted, pairing content.getId() with
        // themeId.
        if (themeId != null) {
            ContentThemeJoin join = new ContentThemeJoin(content.getId(), themeId);
            repository.database.contentThemeJoinDao().insert(join);
        }
        return content;
    }

    public ContentSaveTask(Content content, DatabaseContentRepository repository, String themeId) {
        this.content = content;
        this.repository = repository;
        this.themeId = themeId;
    }
}
