/*
 * Maps a playback timestamp to the song's interactive question at exactly that time. The apply
 * step scans the song's questions in order and takes the first whose timestamp equals the incoming
 * value. It then removes that value from the timeStamps list, which the caller also holds, and
 * returns the question. A timestamp with no matching question throws NoSuchElementException, which
 * turns into an error in the RxJava stream.
 */
package app.audio.player;

import com.ralrorix.core.domain.model.InteractiveQuestion;
import com.ralrorix.core.domain.model.Song;
import com.ralrorix.video.ui.audio.AudioPlayerActivity;

import java.util.List;
import java.util.NoSuchElementException;

public final class FindQuestionByTimestamp implements io.reactivex.functions.Function {
    public final Song song;
    /**
     * Shared with the caller and changed here. The removal below is by equality on the boxed Long,
     * so remove(Object) is called and not remove(int index).
     */
    public final List timeStamps;

    @Override
    public final Object apply(Object obj) {
        Song song = this.song;
        List list = this.timeStamps;
        Long l = (Long) obj;
        int i = AudioPlayerActivity.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(song, "$it");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$timeStamps");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l, "timestamp");
        Iterable questions = song.getQuestions();
        // getQuestions may return null, and a null fails at this check instead of inside the loop.
        kotlin.jvm.internal.Intrinsics.checkNotNull(questions);
        Object match = null;
        for (Object candidate : questions) {
            // The match must be exact: a tick of 1500 matches only a question stamped 1500, never
            // one stamped 1499.
            if (((InteractiveQuestion) candidate).getTimestamp() == l.longValue()) {
                match = candidate;
                break;
            }
        }
        InteractiveQuestion interactiveQuestion = (InteractiveQuestion) match;
        if (interactiveQuestion != null) {
            // Each timestamp triggers its question only once
            list.remove(l);
            return interactiveQuestion;
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public FindQuestionByTimestamp(Song song, List timeStamps) {
        this.song = song;
        this.timeStamps = timeStamps;
    }
}
