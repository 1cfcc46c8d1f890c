/*
 * Rx function that removes repeated Content ids from a list, keeping the first of each, then drops
 * items that have no streams; the survivors keep their input order in a new list.
 */
package app.video.player;

import com.ralrorix.core.domain.model.Content;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ContentDeduplicator implements io.reactivex.functions.Function {

    public static final ContentDeduplicator instance = new ContentDeduplicator();

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        Iterator iterator = it.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            Content content = (Content) next;
            // add returns false for an id already in the set, so ids a, b, a yield only a and b.
            if (hashSet.add(content.getId())) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            Collection streams = ((Content) next).getStreams();
            // A null or empty stream collection excludes the item.
            if (!(streams == null || streams.isEmpty())) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }
}
