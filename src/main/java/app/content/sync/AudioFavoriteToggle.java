/*
 * Second step of an audio favorite change. Once the remote response or a local placeholder
 * arrives, it logs the favorite flag and the response at debug level. It then records the toggle
 * in the local database for the captured content and child ids.
 */
package app.content.sync;

public final class AudioFavoriteToggle implements io.reactivex.functions.Function {
    public final String childId;
    public final String contentId;
    public final boolean favorite;
    public final ContentRepository repository;

    /**
     * Built by ToggleAudioFavoriteUser with the resolved child id, which is an empty string when
     * no active child was found.
     */
    public AudioFavoriteToggle(boolean favorite, ContentRepository contentRepository, String contentId, String childId) {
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
        return contentRepository.dbManager.toggleAudioFavorite(contentId, childId, favorite);
    }
}
