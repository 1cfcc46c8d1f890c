/*
 * For one live-course mapping, fetches the class calendar of its batch and turns it into sessions.
 * It logs the result, recovers from fetch errors, and then saves the sessions for the mapping
 * through MappingSessionsSaver.
 */
package app.data;

import com.ralrorix.core.model.LiveCourseMapping;

public final class LiveSessionLoader implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl this_loadBatchSessions = this.repository;
        LiveCourseMapping mapping = (LiveCourseMapping) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_loadBatchSessions, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapping, "mapping");
        String batchId = mapping.getBatchId();
        // A null batch id throws here, before any network call is made.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(batchId, "batchId");
        // onErrorReturn sits before the save, so a failed calendar fetch turns into the value from
        // SessionsFetchErrorHandler and the save still runs.
        io.reactivex.Single sessions = this_loadBatchSessions.cdsService.getClassCalendar(batchId).map(SessionsMapper.INSTANCE).doOnSuccess(new SessionsFetchedLogger(batchId)).onErrorReturn(new SessionsFetchErrorHandler(batchId));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sessions, "cdsService.getSchedules(batchId).map {\n            it.data?.map { Session(it) } ?: listOf()\n        }.doOnSuccess { sessions ->\n            Timber.d(\"sessions fetched for ${batchId} : $sessions\")\n        }.onErrorReturn {\n            Timber.e(it, \"Error while fetching sessions for ${batchId}\")\n            listOf()\n        }");
        // doOnError catches failures from the save step and only logs them through
        // SessionsFetchErrorLogger. The error still reaches the subscriber.
        return sessions.flatMap(new MappingSessionsSaver(this_loadBatchSessions, mapping)).doOnError(SessionsFetchErrorLogger.INSTANCE);
    }

    public LiveSessionLoader(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }
}
