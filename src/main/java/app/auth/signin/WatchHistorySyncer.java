/*
 * Fetches the watch history for the captured user's first child from the CDS service and flatMaps
 * the reply through WatchHistoryMapper on the io scheduler. The outcome is reported as a boolean.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.User;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class WatchHistorySyncer implements Function<Boolean, Single<Boolean>> {
    public final AuthRepositoryImpl repository;
    public final User user;

    public WatchHistorySyncer(AuthRepositoryImpl authRepositoryImpl, User user) {
        this.repository = authRepositoryImpl;
        this.user = user;
    }

    @Override
    public final Single<Boolean> apply(Boolean bool) {
        Intrinsics.checkNotNullParameter(bool, "it");
        // first throws when the user has no children. This happens while the chain is being built,
        // so it falls outside onErrorReturn.
        Single watchHistorySync = this.repository.cdsService.getWatchHistory(this.user.getId(), kotlin.collections.CollectionsKt.first(this.user.getChildren()).getId()).flatMap(new WatchHistoryMapper(this.repository)).map(ListToTrue.INSTANCE).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(watchHistorySync, "cdsService.getWatchHistory(userId, childId)\n            .flatMap {\n                databaseManager.saveWatchHistory(\n                    it.data?.viewingHistory?.map { WatchedContent(it).apply { shouldSync = false } }\n                        ?: listOf()\n                )\n            }.map { true }\n            .subscribeOn(Schedulers.io())");
        // TrueBooleanMapper turns any success into true and AlwaysFalse turns any error from the
        // chain into false, so the returned Single does not fail from errors inside it.
        return watchHistorySync.map(TrueBooleanMapper.INSTANCE).onErrorReturn(AlwaysFalse.INSTANCE);
    }
}
