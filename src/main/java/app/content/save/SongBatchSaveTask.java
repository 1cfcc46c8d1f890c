/*
 * Saves a batch of songs with their streams and interactive questions, and can also link each song
 * to an album. Each stream and question is first stamped with its song's id, so later reads by
 * content id find them. Writes go in order: songs, streams, questions, then album joins. The input
 * list is returned.
 */
package app.content.save;

import com.ralrorix.core.domain.model.InteractiveQuestion;
import com.ralrorix.core.domain.model.Song;
import com.ralrorix.core.domain.model.SongAlbumJoin;
import com.ralrorix.core.domain.model.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SongBatchSaveTask implements Callable<List<Song>> {
    public final List contentList;
    public final DatabaseContentRepository owner;
    public final String albumId;

    public SongBatchSaveTask(List contentList, DatabaseContentRepository owner, String str) {
        this.contentList = contentList;
        this.owner = owner;
        this.albumId = str;
    }

    @Override
    public final List<Song> call() {
        // Tag each stream with its song id and collect all streams
        ArrayList streamLists = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(contentList, 10));
        for (Song song : (List<Song>) contentList) {
            Iterable streams = song.getStreams();
            ArrayList units = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(streams, 10));
            for (Stream stream : (Iterable<Stream>) streams) {
                stream.setContentId(song.getId());
                units.add(kotlin.Unit.INSTANCE);
            }
            // The stamped stream list is kept as a whole, and flatten merges them; songs with 1
            // and 4 streams yield 5 streams.
            streamLists.add(streams);
        }
        List allStreams = kotlin.collections.CollectionsKt.flatten(streamLists);
        ArrayList withQuestions = new ArrayList();
        // Songs with a null question list are left out, while an empty list passes but adds no
        // questions.
        for (Song song : (List<Song>) contentList) {
            if (song.getQuestions() != null) {
                withQuestions.add(song);
            }
        }
        // Tag each question with its song id and collect all questions
        ArrayList questionLists = new ArrayList();
        for (Song song : (List<Song>) withQuestions) {
            Iterable questions = song.getQuestions();
            // Null lists were filtered out above, so this check only asserts that.
            kotlin.jvm.internal.Intrinsics.checkNotNull(questions);
            ArrayList units = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(questions, 10));
            for (InteractiveQuestion interactiveQuestion : (Iterable<InteractiveQuestion>) questions) {
                interactiveQuestion.setContentId(song.getId());
                units.add(kotlin.Unit.INSTANCE);
            }
            questionLists.add(questions);
        }
        List allQuestions = kotlin.collections.CollectionsKt.flatten(questionLists);
        // Streams and questions go in after the songs, each already carrying its song id.
        owner.database.songDao().insertAll(contentList);
        owner.database.streamDao().insertAll(allStreams);
        owner.database.interactiveQuestionDao().insertAll(allQuestions);
        // Only the exact string "NULL" skips the joins; any other value, a Java null included,
        // links every song to albumId.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(albumId, "NULL")) {
            ArrayList collection = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(contentList, 10));
            for (Song song : (List<Song>) contentList) {
                // One join per song, so four songs give four joins with the same albumId.
                collection.add(new SongAlbumJoin(song.getId(), albumId));
            }
            owner.database.songAlbumJoinDao().insertAll(collection);
        }
        // Returns the input songs, whose streams and questions now hold song ids.
        return contentList;
    }
}
