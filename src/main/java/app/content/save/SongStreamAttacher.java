/*
 * Attaches stored data to every song in the list, appending streams and interactive questions
 * fetched by song id. The same song objects come back in a new list, in the original order.
 */
package app.content.save;

import com.ralrorix.core.domain.model.InteractiveQuestion;
import com.ralrorix.core.domain.model.Song;
import com.ralrorix.core.domain.model.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SongStreamAttacher implements io.reactivex.functions.Function<Object, List<Song>> {
    public final DatabaseContentRepository owner;

    public SongStreamAttacher(DatabaseContentRepository owner) {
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
            // A null question list is left alone, so any stored questions for that song are not
            // attached.
            if (questions != null) {
                questions.addAll(storedQuestions);
            }
            arrayList.add(song);
        }
        return (List) arrayList;
    }
}
