/*
 * Stores songs in the local Room database along with their streams and interactive questions,
 * first stamping each stream and question with its song's id. Songs are inserted first, then
 * streams, then questions, and the input list is returned. Unlike the content variant, it writes
 * no theme links.
 */
package app.content.repo;

import com.ralrorix.core.domain.model.InteractiveQuestion;
import com.ralrorix.core.domain.model.Song;
import com.ralrorix.core.domain.model.Stream;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class SaveSongListTask implements Callable<List<Song>> {
    public final List songList;
    public final RoomDataRepository owner;

    @Override
    public final List<Song> call() {
        List list = this.songList;
        RoomDataRepository owner = this.owner;
        // Each song's stream list is gathered here and flattened into one list; for example, songs
        // with 2 and 3 streams give 5 stream rows.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Song song = (Song) it.next();
            // Stream rows store the song id in their content id field, which links them back to
            // the song.
            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(song.getStreams(), 10));
            Iterator it2 = song.getStreams().iterator();
            while (it2.hasNext()) {
                ((Stream) it2.next()).setContentId(song.getId());
                arrayList2.add(Unit.INSTANCE);
            }
            arrayList.add(song.getStreams());
        }
        List streams = kotlin.collections.CollectionsKt.flatten(arrayList);
        ArrayList songsWithQuestions = new ArrayList();
        for (Object next : list) {
            // Songs with a null question list are left out; an empty list is kept but adds no
            // rows.
            if (((Song) next).getQuestions() != null) {
                songsWithQuestions.add(next);
            }
        }
        ArrayList questionLists = new ArrayList();
        Iterator it3 = songsWithQuestions.iterator();
        while (it3.hasNext()) {
            Song song = (Song) it3.next();
            List<InteractiveQuestion> questions = song.getQuestions();
            ArrayList arrayList5 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(questions, 10));
            for (InteractiveQuestion interactiveQuestion : questions) {
                // Questions likewise take the song id as their content id.
                interactiveQuestion.setContentId(song.getId());
                arrayList5.add(Unit.INSTANCE);
            }
            questionLists.add(questions);
        }
        List questionList = kotlin.collections.CollectionsKt.flatten(questionLists);
        // The song rows go in before the stream and question rows that reference their ids.
        owner.database.songDao().insertAll(list);
        owner.database.streamDao().insertAll(streams);
        owner.database.interactiveQuestionDao().insertAll(questionList);
        return list;
    }

    public SaveSongListTask(List songList, RoomDataRepository owner) {
        this.songList = songList;
        this.owner = owner;
    }
}
