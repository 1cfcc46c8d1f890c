/*
 * Starts an audio favorite change for a user. It finds the first child flagged active and builds a
 * favorite request of type "song" for the captured audio id. It then picks one of three sources
 * for the response. For signed-up users the repository's service adds or removes the favorite;
 * users who have not signed up get an immediate empty response. In every case AudioFavoriteToggle
 * then logs the response and writes the toggle locally with the same child id.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.FavoriteRequestResponse;
import com.ralrorix.core.domain.model.ToggleFavoriteResponse;
import com.ralrorix.core.domain.model.User;

public final class ToggleAudioFavoriteUser implements io.reactivex.functions.Function {
    public final String audioId;
    public final boolean favorite;
    public final ContentRepository repository;

    public ToggleAudioFavoriteUser(ContentRepository contentRepository, boolean favorite, String audioId) {
        this.repository = contentRepository;
        this.favorite = favorite;
        this.audioId = audioId;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository contentRepository = this.repository;
        boolean favorite = this.favorite;
        String audioId = this.audioId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioId, "$audioId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
        User user = (User) obj;
        String id = user.getId();
        Object match = null;
        // Relies on the isActive flags already set on the children, for example by
        // MarkActiveChild. Only the first active child is used.
        for (Object candidate : user.getChildren()) {
            if (((Child) candidate).isActive()) {
                match = candidate;
                break;
            }
        }
        Child child = (Child) match;
        String childId;
        // When no child is active, or the active child's id is null, the child id becomes an empty
        // string instead of null. That empty id is then used in both the remote call and the local
        // write.
        if (child == null || (childId = child.getId()) == null) {
            childId = "";
        }
        // Only the add branch sends this request object; removal passes childId and audioId
        // directly. The cases are: favorite and signed up leads to addFavorite; not favorite and
        // signed up leads to removeFavorite; not signed up leads to an empty
        // ToggleFavoriteResponse whatever the favorite flag is.
        FavoriteRequestResponse favoriteRequestResponse = new FavoriteRequestResponse(id, childId, "song", audioId);
        // Users who have not signed up only get a local toggle
        return (favorite && !user.userNotSignedUp() ? contentRepository.cdsService.addFavorite(favoriteRequestResponse) : !user.userNotSignedUp() ? contentRepository.cdsService.removeFavorite(childId, audioId) : new io.reactivex.internal.operators.single.SingleJust<>(new ToggleFavoriteResponse(kotlin.collections.MapsKt.emptyMap()))).flatMap(new AudioFavoriteToggle(favorite, contentRepository, audioId, childId));
    }
}
