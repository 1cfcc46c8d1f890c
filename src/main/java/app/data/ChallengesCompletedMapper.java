package app.data;

import java.util.List;

public final class ChallengesCompletedMapper implements io.reactivex.functions.Function {
    public final List challengesCompleted;

    public ChallengesCompletedMapper(List list) {
        this.challengesCompleted = list;
    }

    @Override
    public final Object apply(Object obj) {
        List list = this.challengesCompleted;
        Boolean bool = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$challengesCompleted");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bool, "it");
        // The same captured list instance is returned on every call.
        return list;
    }
}
