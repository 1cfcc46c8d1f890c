/*
 * Uses an incoming integer only as a trigger. For each one it fetches the challenge history of the
 * fixed user, child and date from the CDS service and maps it to a list of strings through
 * ChallengeHistoryMapper.
 */
package app.auth.signin;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ChildProgressUpdater implements Function<Integer, io.reactivex.SingleSource<List<String>>> {
    public final AuthRepositoryImpl repository;
    public final String userId;
    public final String childId;
    public final String date;

    public ChildProgressUpdater(AuthRepositoryImpl authRepositoryImpl, String userId, String childId, String date) {
        this.repository = authRepositoryImpl;
        this.userId = userId;
        this.childId = childId;
        this.date = date;
    }

    @Override
    public final io.reactivex.SingleSource<List<String>> apply(Integer num) {
        // The value must be non-null even though it is otherwise ignored.
        Intrinsics.checkNotNullParameter(num, "it");
        return this.repository.cdsService.getChallengeHistory(this.userId, this.childId, this.date).map(ChallengeHistoryMapper.INSTANCE);
    }
}
