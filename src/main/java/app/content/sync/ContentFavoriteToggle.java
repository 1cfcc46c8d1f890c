/*
 * Second step of a video favorite change. Once the remote response or a local placeholder arrives,
 * it logs the favorite flag and the response at debug level. It then records the toggle through
 * toggleVideoFavorite for the captured content and child ids.
 */
package app.content.sync;

public final class ContentFavoriteToggle implements io.reactivex.functions.Function {
    public final String childId;
    public final String contentId;
    public final boolean favorite;
    public final ContentRepository repository;

    /**
     * Built by ToggleContentFavoriteUser, which passes its videoId as contentId. The childId is an
     * empty string when no active child was found.
     */
    public ContentFavoriteToggle(boolean favorite, ContentRepository contentRepository, String contentId, String childId) {
        this.favorite = favorite;
        this.repository = contentRepository;
        this.contentId = contentId;
        this.childId = childId;
    }

    @Override
    public final Object apply(Object obj) {
        boolean favorite = this.favorite;
        ContentRepository contentRepository = this.repository;
        String contentId = this.contentId;
        String childId = this.childId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentId, "$contentId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childId, "$childId");
        // Any non-null response is accepted. Its contents are only logged, so the local write
        // happens after both add and remove responses.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
        timber.log.Timber.d("response is " + favorite + ":::" + obj, new Object[0]);
        return contentRepository.dbManager.toggleVideoFavorite(contentId, childId, favorite);
    }
}
