/*
 * Turns the watch history captured at construction into request items and sends them to the CDS
 * service's watched-content sync for one of the user's children. It returns that call's Single.
 * The child is the first active one, or the first child when none is active. When the user has no
 * children, no request is made and an error Single is returned.
 */
package app.data;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.SyncStarsWatchedContentRequest;
import com.ralrorix.core.domain.model.User;
import com.ralrorix.core.domain.model.WatchedContent;
import com.ralrorix.core.domain.model.WatchedContentRequest;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import io.reactivex.plugins.RxJavaPlugins;

public final class WatchHistorySyncFunction implements Function {
    public final DataRepositoryImpl repository;
    public final List watchHistory;

    @Override
    public final Object apply(Object o) {
        Iterable<WatchedContent> watchHistory = this.watchHistory;
        User user = (User) o;
        // Stays null unless a child is found, which decides the error branch below.
        io.reactivex.Single<GenericCDSResponse<Object>> result = null;
        // Prefer the active child, otherwise fall back to the first one
        Child child = null;
        for (Child candidate : user.getChildren()) {
            if (candidate.isActive()) {
                child = candidate;
                break;
            }
        }
        if (child == null) {
            child = CollectionsKt.firstOrNull(user.getChildren());
        }
        if (child != null) {
            // Presizes the list to the history's size, or 10 when the history is not a Collection.
            ArrayList<WatchedContentRequest> contents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(watchHistory, 10));
            // Each WatchedContent becomes one WatchedContentRequest, so count and order match the
            // history; an empty history still sends a request with an empty list.
            for (WatchedContent content : watchHistory) {
                contents.add(new WatchedContentRequest(content));
            }
            result = repository.cdsService.syncWatchedContent(
                    user.getId(),
                    child.getId(), new SyncStarsWatchedContentRequest(0, contents));
        }
        // An error when the user has no children, so no sync request is built.
        if (result == null) {
            result = io.reactivex.Single.error(new IllegalStateException("User has no children to sync watch history for"));
        }
        return result;
    }

    public WatchHistorySyncFunction(DataRepositoryImpl repository, List watchHistory) {
        this.repository = repository;
        this.watchHistory = watchHistory;
    }
}
