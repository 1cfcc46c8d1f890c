/*
 * Finds the first episode in the captured list that has no matching watched-content entry, and
 * returns that episode or null. An episode matches when a watched item's video id equals the
 * episode's content id.
 */
package app.data;

import com.ralrorix.core.domain.model.NewEpisodeDialogModel;
import com.ralrorix.core.domain.model.WatchedContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NewEpisodeFilter implements io.reactivex.functions.Function {

    public final List episodesList;

    @Override
    public final Object apply(Object obj) {
        Iterable iterable = this.episodesList;
        Iterable watchedContents = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "$episodesList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchedContents, "watchedContent");
        ArrayList arrayList = new ArrayList<>();
        for (NewEpisodeDialogModel newEpisodeDialogModel : (Iterable<NewEpisodeDialogModel>) iterable) {
            WatchedContent watchedContent = null;
            Iterator it = watchedContents.iterator();
            // This is a linear search over watched content for each episode, so the cost grows
            // with the number of episodes times the number of watched items. It stops at the first
            // match.
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((WatchedContent) next).getVideoId(), newEpisodeDialogModel.getContentId())) {
                        watchedContent = (WatchedContent) next;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (watchedContent == null) {
                arrayList.add(newEpisodeDialogModel);
            }
        }
        // The order of the captured list decides the pick. For example, episodes A, B and C with
        // only A watched give B, and with all three watched the result is null.
        return (NewEpisodeDialogModel) kotlin.collections.CollectionsKt.firstOrNull(arrayList);
    }

    public NewEpisodeFilter(List list) {
        this.episodesList = list;
    }
}
