/*
 * Reads each song's streams and interactive questions from the database by song id and appends
 * them to that song. It returns the same objects in a new list, in input order.
 */
package app.content.save;

import com.ralrorix.core.domain.model.InteractiveQuestion;
import com.ralrorix.core.domain.model.Song;
import com.ralrorix.core.domain.model.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SongListEnricher implements io.reactivex.functions.Function<Object, List<Song>> {
    public final DatabaseContentRepository owner;

    public SongListEnricher(DatabaseContentRepository owner) {
        this.owner = owner;
    }

    @Override
    public final List<Song> apply(Object obj) {
        List<Song> list = (List) obj;
        Collection arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Song song : list) {
            List<Stream> streams = owner.database.streamDao().getByContentId(song.getId());
            List<InteractiveQuestion> storedQuestions = owner.database.interactiveQuestionDao().getByContentId(song.getId());
            song.getStreams().addAll(streams);
            List questions = song.getQuestions();
            // Songs with a null question list keep it null, so their stored questions are not
            // attached.
            if (questions != null) {
                questions.addAll(storedQuestions);
            }
            arrayList.add(song);
        }
        return (List) arrayList;
    }
}
