package app.data;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.FavoriteRequestResponse;
import com.ralrorix.core.domain.model.User;

public final class FavoriteToggleMapper implements io.reactivex.functions.Function {
    public final DataRepositoryImpl repository;
    public final boolean favorite;
    public final Content content;

    public FavoriteToggleMapper(DataRepositoryImpl contentRepository, boolean favorite, Content content) {
        this.repository = contentRepository;
        this.favorite = favorite;
        this.content = content;
    }

    @Override
    public final Object apply(Object obj) {
        DataRepositoryImpl contentRepository = this.repository;
        boolean favorite = this.favorite;
        Content content = this.content;
        User user = (User) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "$content");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "it");
        String id = user.getId();
        // Only the first child in the list is used. A user without children falls back to an empty
        // child id rather than failing.
        Child child = kotlin.collections.CollectionsKt.firstOrNull(user.getChildren());
        String childId = child == null ? null : child.getId();
        if (childId == null) {
            childId = "";
        }
        FavoriteRequestResponse favoriteRequestResponse = new FavoriteRequestResponse(id, childId, "content", content.getId());
        // Adding sends the whole request body, while removing needs only the child id and content
        // id. In both cases the local update runs only after the remote call succeeds.
        io.reactivex.Single single = (favorite ? contentRepository.cdsService.addFavorite(favoriteRequestResponse) : contentRepository.cdsService.removeFavorite(childId, content.getId())).flatMap(new ToggleFavoriteFlatMap(favorite, contentRepository, content, childId));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "if (favorite) cdsService.addToFavorite(body)\n        else cdsService.removeFavorite(childId, content.id))\n            .flatMap {\n                Timber.e(\"response is $favorite:::$it\")\n                databaseManager.toggleVideoFavorite(content, childId, favorite)\n            }");
        return single;
    }
}
