/*
 * Turns a daily-challenge progress response into the list of entity ids from its challenge
 * histories, keeping their order. A response with no data or no histories yields an empty list
 * rather than null.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgressFetchResponseModel;
import com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgressRequestModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChallengeHistoryMapper implements io.reactivex.functions.Function {
    public static final ChallengeHistoryMapper INSTANCE = new ChallengeHistoryMapper();

    @Override
    public final Object apply(Object obj) {
        DailyChallengeProgressFetchResponseModel dailyChallengeProgressFetchResponseModel = (DailyChallengeProgressFetchResponseModel) ((GenericCDSResponse) obj).getData();
        ArrayList arrayList = null;
        Iterable challengeHistories = dailyChallengeProgressFetchResponseModel == null ? null : dailyChallengeProgressFetchResponseModel.getChallengeHistories();
        if (challengeHistories != null) {
            // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when
            // the Iterable is not a Collection.
            arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(challengeHistories, 10));
            Iterator it = challengeHistories.iterator();
            while (it.hasNext()) {
                arrayList.add(((DailyChallengeProgressRequestModel) it.next()).getEntityId());
            }
        }
        // arrayList is null exactly when the data or its histories were null. For example, data
        // with three histories gives a three-element id list, while missing data gives EmptyList.
        if (arrayList == null) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        return arrayList;
    }
}
