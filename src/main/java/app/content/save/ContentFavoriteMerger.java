/*
 * Combines a list of child video favorite joins with one content. It reads the content's stored
 * streams and questions by id and appends them to the content. It sets the favorite flag when any
 * join's content id equals the content's id. The result is a single-item list holding that
 * content.
 */
package app.content.save;

import com.ralrorix.core.domain.model.ChildFavoriteVideoJoin;
import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.InteractiveQuestion;
import com.ralrorix.core.domain.model.Stream;

import java.util.Iterator;
import java.util.List;

public final class ContentFavoriteMerger implements io.reactivex.functions.BiFunction<Object, Object, List<Content>> {
    public final DatabaseContentRepository owner;

    public ContentFavoriteMerger(DatabaseContentRepository owner) {
        this.owner = owner;
    }

    @Override
    public final List<Content> apply(Object o, Object o1) {
        List list = (List) o;
        Content content = (Content) o1;
        List<Stream> streams = owner.database.streamDao().getByContentId(content.getId());
        List<InteractiveQuestion> storedQuestions = owner.database.interactiveQuestionDao().getByContentId(content.getId());
        // Stored streams are added to what the content already holds; nothing is cleared first.
        content.getStreams().addAll(streams);
        List questions = content.getQuestions();
        // When the content's question list is null, the stored questions are read but not
        // attached.
        if (questions != null) {
            questions.addAll(storedQuestions);
        }
        // The content is a favorite when a join with its id exists
        Iterator it = list.iterator();
        Object obj = null;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (kotlin.jvm.internal.Intrinsics.areEqual(((ChildFavoriteVideoJoin) next).getContentId(), content.getId())) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        // An empty join list, or one with no match, leaves favorite false; with joins for ids a
        // and b, content b becomes a favorite.
        content.setFavorite(obj != null);
        return kotlin.collections.CollectionsKt.listOf(content);
    }
}
