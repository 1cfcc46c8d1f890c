package app.data;

import timber.log.Timber;

import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.GenericCDSResponse;

public final class ToggleFavoriteFlatMap implements io.reactivex.functions.Function {
    public final boolean favorite;
    public final DataRepositoryImpl repository;
    public final Content content;
    public final String childId;

    public ToggleFavoriteFlatMap(boolean favorite, DataRepositoryImpl contentRepository, Content content, String childId) {
        this.favorite = favorite;
        this.repository = contentRepository;
        this.content = content;
        this.childId = childId;
    }

    @Override
    public final Object apply(Object obj) {
        boolean favorite = this.favorite;
        DataRepositoryImpl contentRepository = this.repository;
        Content content = this.content;
        String childId = this.childId;
        GenericCDSResponse genericCDSResponse = (GenericCDSResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "$content");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childId, "$childId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(genericCDSResponse, "it");
        // This logs at error level for every successful response, not only for failures.
        Timber.e("response is " + favorite + ":::" + genericCDSResponse, new Object[0]);
        // The response body is only logged. The local update uses the captured flag, so a
        // successful remove records false and a successful add records true.
        return contentRepository.databaseManager.updateContentProgress(content, childId, favorite);
    }
}
