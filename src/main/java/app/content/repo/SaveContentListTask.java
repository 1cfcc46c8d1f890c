/*
 * Stores a list of content items in the local Room database together with their streams, their
 * interactive questions and, when a theme id is given, links to that theme. Before inserting, it
 * stamps each stream and question with its parent content's id, so the child rows point back to
 * the content they came from. Content rows go in first, then streams, then questions, then theme
 * links, and the same list is returned.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.ContentThemeJoin;
import com.ralrorix.core.domain.model.InteractiveQuestion;
import com.ralrorix.core.domain.model.Stream;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class SaveContentListTask implements Callable<List<Content>> {
    public final List contentList;
    public final RoomDataRepository owner;
    public final String themeId;

    @Override
    public final List<Content> call() {
        boolean hasQuestions;
        List list = this.contentList;
        RoomDataRepository owner = this.owner;
        String themeId = this.themeId;
        // Each content's stream list is collected here and flattened into one list below; for
        // example, content A with 2 streams and B with 1 give 3 stream rows.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Content content = (Content) it.next();
            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(content.getStreams(), 10));
            Iterator it2 = content.getStreams().iterator();
            while (it2.hasNext()) {
                ((Stream) it2.next()).setContentId(content.getId());
                arrayList2.add(Unit.INSTANCE);
            }
            arrayList.add(content.getStreams());
        }
        List streams = kotlin.collections.CollectionsKt.flatten(arrayList);
        ArrayList contentsWithQuestions = new ArrayList();
        Iterator it3 = list.iterator();
        while (it3.hasNext()) {
            Object next = it3.next();
            // Contents with a null question list are skipped, so only non-null lists are tagged
            // and stored; an empty list passes but adds no rows.
            if (((Content) next).getQuestions() != null) {
                hasQuestions = true;
            } else {
                hasQuestions = false;
            }
            if (hasQuestions) {
                contentsWithQuestions.add(next);
            }
        }
        ArrayList questionLists = new ArrayList();
        Iterator it4 = contentsWithQuestions.iterator();
        while (it4.hasNext()) {
            Content content = (Content) it4.next();
            List<InteractiveQuestion> questions = content.getQuestions();
            ArrayList arrayList5 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(questions, 10));
            for (InteractiveQuestion interactiveQuestion : questions) {
                interactiveQuestion.setContentId(content.getId());
                arrayList5.add(Unit.INSTANCE);
            }
            questionLists.add(questions);
        }
        List questionList = kotlin.collections.CollectionsKt.flatten(questionLists);
        owner.database.contentDao().insertAll(list);
        owner.database.streamDao().insertAll(streams);
        owner.database.interactiveQuestionDao().insertAll(questionList);
        boolean hasThemeId = true;
        // A null, empty or whitespace-only theme id such as "  " counts as absent, and no join
        // rows are written.
        if (themeId == null || kotlin.text.StringsKt.isBlank(themeId)) {
            hasThemeId = false;
        }
        // Contents are linked to the theme only when a theme id is given.
        if (hasThemeId) {
            ArrayList themeJoins = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it5 = list.iterator();
            while (it5.hasNext()) {
                // One join row per content; for example, three contents with theme "t1" give three
                // (content id, "t1") rows.
                themeJoins.add(new ContentThemeJoin(((Content) it5.next()).getId(), themeId));
            }
            owner.database.contentThemeJoinDao().insertAll(themeJoins);
        }
        // The returned items are the same objects, now with their streams and questions carrying
        // the content ids.
        return list;
    }

    public SaveContentListTask(List contentList, RoomDataRepository owner, String themeId) {
        this.contentList = contentList;
        this.owner = owner;
        this.themeId = themeId;
    }
}
