/*
 * Runs after a CDS call succeeds and ignores the response body. It uses that success as the
 * trigger to update the stored child profile for the captured parent and child.
 */
package app.data;

import com.ralrorix.core.domain.model.GenericCDSResponse;

public final class CdsResponseMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;
    public final String parentId;
    public final String childId;

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl this_addChildInCds = this.repository;
        String parentId = this.parentId;
        String childId = this.childId;
        GenericCDSResponse it = (GenericCDSResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_addChildInCds, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // parentId and childId are not null-checked here, unlike the repository and response, so
        // nulls are handed on to updateChildProfile unchanged.
        return this_addChildInCds.databaseManager.updateChildProfile(parentId, childId);
    }

    public CdsResponseMapper(DataRepositoryImpl dataRepositoryImpl, String parentId, String childId) {
        this.repository = dataRepositoryImpl;
        this.parentId = parentId;
        this.childId = childId;
    }
}
