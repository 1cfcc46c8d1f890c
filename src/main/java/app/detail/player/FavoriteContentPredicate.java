/*
 * Maps an emitted list of Content to a Boolean that says whether any item's id equals the id
 * captured at construction.
 */
package app.detail.player;

import com.ralrorix.core.domain.model.Content;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteContentPredicate implements Function {
    public final String contentId;

    public FavoriteContentPredicate(String str) {
        this.contentId = str;
    }

    // Tells whether the content with the given id is among the favorites.
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        List favorites = (List) obj;
        Object match = null;
        // Linear scan that stops at the first match. For ids [a, b, c] and contentId b, it breaks
        // after the second item and returns true. An empty list returns false.
        Iterator iterator = favorites.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (Intrinsics.areEqual(((Content) item).getId(), this.contentId)) {
                match = item;
                break;
            }
        }
        return match != null;
    }
}
