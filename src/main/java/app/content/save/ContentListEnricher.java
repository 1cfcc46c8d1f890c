/*
 * Fills in each content of the incoming list by reading its streams and interactive questions from
 * the database by content id and appending them. The result is a new list of the same, now
 * mutated, objects in input order.
 */
package app.content.save;

import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.InteractiveQuestion;
import com.ralrorix.core.domain.model.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ContentListEnricher implements io.reactivex.functions.Function<Object, List<Content>> {
    public final DatabaseContentRepository owner;

    public ContentListEnricher(DatabaseContentRepository owner) {
        this.owner = owner;
    }

    @Override
    public final List<Content> apply(Object obj) {
        List<Content> list = (List) obj;
        Collection arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Content content : list) {
            List<Stream> streams = owner.database.streamDao().getByContentId(content.getId());
            List<InteractiveQuestion> storedQuestions = owner.database.interactiveQuestionDao().getByContentId(content.getId());
            content.getStreams().addAll(streams);
            List questions = content.getQuestions();
            // Only a non-null question list is extended; a content with a null list keeps it null
            // and loses the stored questions.
            if (questions != null) {
                questions.addAll(storedQuestions);
            }
            arrayList.add(content);
        }
        return (List) arrayList;
    }
}
