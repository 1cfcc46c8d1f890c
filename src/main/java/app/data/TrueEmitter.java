/*
 * Subscribe callback that emits true at once on each subscription without doing any work, giving a
 * Single that succeeds with true.
 */
package app.data;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.internal.operators.single.SingleCreate;
import kotlin.jvm.internal.Intrinsics;

public final class TrueEmitter implements SingleOnSubscribe {
    public static final TrueEmitter INSTANCE = new TrueEmitter();

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        singleEmitter.onSuccess(Boolean.TRUE);
    }
}
