/*
 * For every content in the list, looks up its streams and interactive questions by content id and
 * appends them to it. It returns the same objects, in their original order, inside a fresh list.
 */
package app.content.save;

import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.InteractiveQuestion;
import com.ralrorix.core.domain.model.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ContentStreamAttacher implements io.reactivex.functions.Function<Object, List<Content>> {
    public final DatabaseContentRepository owner;

    public ContentStreamAttacher(DatabaseContentRepository owner) {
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
            // A null question list stays null, so stored questions for that content are not
            // attached.
            if (questions != null) {
                questions.addAll(storedQuestions);
            }
            arrayList.add(content);
        }
        return (List) arrayList;
    }
}
