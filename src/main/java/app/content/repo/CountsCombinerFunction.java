/*
 * Function3 whose three Integer arguments are only null-checked and never read. When applied, it
 * wipes every table of the repository's Room database with clearAllTables and returns Unit. Room
 * rejects clearAllTables on the main thread, so apply must run on a background scheduler.
 */
package app.content.repo;

import io.reactivex.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CountsCombinerFunction<T1, T2, T3, R> implements Function3<Integer, Integer, Integer, Unit> {
    public final RoomDataRepository this$0;

    public CountsCombinerFunction(RoomDataRepository this$0) {
        this.this$0 = this$0;
    }

    @Override // io.reactivex.functions.Function3
    public final Unit apply(Integer noName_0, Integer noName_1, Integer noName_2) {
        Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        Intrinsics.checkNotNullParameter(noName_2, "$noName_2");
        RoomDataRepository repository = this.this$0;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.database.clearAllTables();
        return Unit.INSTANCE;
    }
}
