/*
 * Maps a Boolean result to the captured CompleteTheWord and discards the flag's value. Whether the
 * upstream step reported true or false, the stream continues with the same word data.
 */
package app.completeword;

import com.ralrorix.core.domain.model.completeword.CompleteTheWord;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnWordFunction implements Function {
    public final CompleteTheWord word;

    public ReturnWordFunction(CompleteTheWord completeTheWord) {
        this.word = completeTheWord;
    }

    @Override
    public final Object apply(Object obj) {
        CompleteTheWord completeTheWord = this.word;
        Boolean result = (Boolean) obj;
        Intrinsics.checkNotNullParameter(completeTheWord, "$data");
        Intrinsics.checkNotNullParameter(result, "it");
        return completeTheWord;
    }
}
