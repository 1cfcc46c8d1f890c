/*
 * Turns a remote daily-challenge progress response into the entity ids of its challenge histories.
 * It then loads all locally stored daily-challenge progress and maps it through
 * DailyChallengeIdFilter with those ids. The remote response only supplies the id list, and the
 * returned value is the local query with that mapping attached.
 */
package app.data;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgressFetchResponseModel;
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgressRequestModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

public final class DailyChallengeHistoryLoader implements io.reactivex.functions.Function {

    public final DataRepositoryImpl repository;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl dataRepositoryImpl = this.repository;
        GenericCDSResponse genericCDSResponse = (GenericCDSResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataRepositoryImpl, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(genericCDSResponse, "responseModel");
        DailyChallengeProgressFetchResponseModel dailyChallengeProgressFetchResponseModel = (DailyChallengeProgressFetchResponseModel) genericCDSResponse.getData();
        List list = null;
        // A response without data, or data without a history list, leaves list null here.
        if (dailyChallengeProgressFetchResponseModel != null) {
            Iterable challengeHistories = dailyChallengeProgressFetchResponseModel.getChallengeHistories();
            if (challengeHistories != null) {
                // Presized to the collection's size when that is known, else to 10; one id is
                // added per history, in history order.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(challengeHistories, 10));
                for (DailyChallengeProgressRequestModel dailyChallengeProgressRequestModel : (Iterable<DailyChallengeProgressRequestModel>) challengeHistories) {
                    arrayList.add(dailyChallengeProgressRequestModel.getEntityId());
                }
                list = arrayList;
            }
        }
        // Missing data becomes an empty id list rather than null, so DailyChallengeIdFilter is
        // never built with null.
        if (list == null) {
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        return dataRepositoryImpl.databaseManager.getAllDailyChallengeProgress().map(new DailyChallengeIdFilter(list));
    }

    public DailyChallengeHistoryLoader(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }
}
