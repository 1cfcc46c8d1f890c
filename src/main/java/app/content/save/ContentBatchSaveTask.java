/*
 * Saves a batch of contents together with their streams and interactive questions, and can also
 * link each content to a theme. Before inserting, it stamps every stream and question with the id
 * of the content that holds it, so those rows can later be read back by content id. Writes go in a
 * fixed order: contents, then streams, then questions, then theme joins. The same input list is
 * returned.
 */
package app.content.save;

import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.ContentThemeJoin;
import com.ralrorix.core.domain.model.InteractiveQuestion;
import com.ralrorix.core.domain.model.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContentBatchSaveTask implements Callable<List<Content>> {
    public final List contentList;
    public final DatabaseContentRepository owner;
    public final String themeId;

    public ContentBatchSaveTask(List contentList, DatabaseContentRepository owner, String str) {
        this.contentList = contentList;
        this.owner = owner;
        this.themeId = str;
    }

    @Override
    public final List<Content> call() {
        // Tag each stream with its content id and collect all streams
        ArrayList streamLists = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(contentList, 10));
        for (Content content : (List<Content>) contentList) {
            Iterable streams = content.getStreams();
            ArrayList units = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(streams, 10));
            for (Stream stream : (Iterable<Stream>) streams) {
                stream.setContentId(content.getId());
                units.add(kotlin.Unit.INSTANCE);
            }
            // The stamped stream list itself is kept; flatten then joins them, so two contents
            // with 2 and 3 streams give 5 streams to insert.
            streamLists.add(streams);
        }
        List allStreams = kotlin.collections.CollectionsKt.flatten(streamLists);
        ArrayList withQuestions = new ArrayList();
        // Contents whose question list is null are skipped and contribute nothing, while an empty
        // list passes but adds no questions.
        for (Content content : (List<Content>) contentList) {
            if (content.getQuestions() != null) {
                withQuestions.add(content);
            }
        }
        // Tag each question with its content id and collect all questions
        ArrayList questionLists = new ArrayList();
        for (Content content : (List<Content>) withQuestions) {
            Iterable questions = content.getQuestions();
            // The filter above has already excluded null lists, so this check only asserts that.
            kotlin.jvm.internal.Intrinsics.checkNotNull(questions);
            ArrayList units = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(questions, 10));
            for (InteractiveQuestion interactiveQuestion : (Iterable<InteractiveQuestion>) questions) {
                interactiveQuestion.setContentId(content.getId());
                units.add(kotlin.Unit.INSTANCE);
            }
            questionLists.add(questions);
        }
        List allQuestions = kotlin.collections.CollectionsKt.flatten(questionLists);
        // Streams and questions are written after the contents, with their content ids already set
        // by the loops above.
        owner.database.contentDao().insertAll(contentList);
        owner.database.streamDao().insertAll(allStreams);
        owner.database.interactiveQuestionDao().insertAll(allQuestions);
        // Only the exact string "NULL" skips the joins; any other value, a Java null included,
        // links every content to themeId.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(themeId, "NULL")) {
            ArrayList collection = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(contentList, 10));
            for (Content content : (List<Content>) contentList) {
                // One join per content, so three contents give three joins that all carry the same
                // themeId.
                collection.add(new ContentThemeJoin(content.getId(), themeId));
            }
            owner.database.contentThemeJoinDao().insertAll(collection);
        }
        // The returned list holds the same content objects, whose streams and questions now carry
        // content ids.
        return contentList;
    }
}
