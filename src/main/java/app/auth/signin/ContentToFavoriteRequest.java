/*
 * Maps one Content to the result of the data source's addFavorite. The request is built from the
 * captured user and child ids, the fixed type "content" and the content's id.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.FavoriteRequestResponse;

public final class ContentToFavoriteRequest implements io.reactivex.functions.Function {
    public final /* synthetic */ String userId;
    public final /* synthetic */ String childId;
    public final /* synthetic */ AuthRepositoryImpl repository;

    public ContentToFavoriteRequest(String userId, String childId, AuthRepositoryImpl authRepositoryImpl) {
        this.userId = userId;
        this.childId = childId;
        this.repository = authRepositoryImpl;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        String userId = this.userId;
        String childId = this.childId;
        AuthRepositoryImpl authRepositoryImpl = this.repository;
        Content content = (Content) obj;
        // Each call makes one request, so a list of N items passed through flatMapSingle leads to
        // N addFavorite calls.
        return authRepositoryImpl.dataSource.addFavorite(new FavoriteRequestResponse(userId, childId, "content", content.getId()));
    }
}
