/*
 * Turns any Throwable into the captured CompleteTheWord. An upstream error is thus replaced by the
 * same word data, and the error itself is discarded.
 */
package app.completeword;

import com.ralrorix.core.domain.model.completeword.CompleteTheWord;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class WordErrorFallbackFunction implements Function {
    public final CompleteTheWord word;

    public WordErrorFallbackFunction(CompleteTheWord completeTheWord) {
        this.word = completeTheWord;
    }

    @Override
    public final Object apply(Object obj) {
        CompleteTheWord completeTheWord = this.word;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(completeTheWord, "$data");
        Intrinsics.checkNotNullParameter(error, "it");
        return completeTheWord;
    }
}
