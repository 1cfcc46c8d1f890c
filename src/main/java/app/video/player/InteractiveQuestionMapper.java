/*
 * Maps a playback timestamp to the first question of a captured Content whose timestamp equals it.
 * It also removes that timestamp from the pending list it shares, so the same question is not
 * produced again.
 */
package app.video.player;

import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.InteractiveQuestion;
import com.ralrorix.video.ui.VideoPlayerActivity;

import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class InteractiveQuestionMapper implements Function {
    public final Content content;
    public final List timeStamps;

    public InteractiveQuestionMapper(Content content, List list) {
        this.content = content;
        this.timeStamps = list;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) {
        Content content = this.content;
        List list = this.timeStamps;
        Long l = (Long) o;
        int i = VideoPlayerActivity.PLACEHOLDER_INDEX;
        Intrinsics.checkNotNullParameter(content, "$it");
        Intrinsics.checkNotNullParameter(list, "$timeStamps");
        Intrinsics.checkNotNullParameter(l, "timestamp");
        Iterable questions = content.getQuestions();
        // The question list must not be null; a null list throws here before the search.
        Intrinsics.checkNotNull(questions);
        for (InteractiveQuestion question : (Iterable<InteractiveQuestion>) questions) {
            if (question.getTimestamp() == l.longValue()) {
                // l is a Long, so remove(Object) is chosen and the element equal to the timestamp
                // is removed, not an index; timestamp 42 removes the entry 42.
                list.remove(l);
                return question;
            }
        }
        // This is reached only when no question has this timestamp; the exception then ends the
        // stream with an error.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
