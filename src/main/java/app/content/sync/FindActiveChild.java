/*
 * Picks the active child out of a list of children by comparing each child's id with the active
 * child id stored in the repository's preference manager. The first child whose id matches is
 * returned. If none matches, including when the list is empty, it throws NoSuchElementException,
 * which becomes an error in the RxJava stream.
 */
package app.content.sync;

import com.ralrorix.core.domain.model.Child;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class FindActiveChild implements io.reactivex.functions.Function {
    public final ContentRepository repository;

    public FindActiveChild(ContentRepository contentRepository) {
        this.repository = contentRepository;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository contentRepository = this.repository;
        Object match = null;
        Collection collection = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collection, "it");
        // The stored id is read on every call, so a change to it takes effect on the next
        // emission.
        String activeChildId = contentRepository.prefManager.getActiveChildId();
        Iterator it = ((Iterable<Child>) collection).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Child child = (Child) it.next();
            // areEqual is null-safe: a child with a null id matches only when the stored id is
            // also null.
            if (kotlin.jvm.internal.Intrinsics.areEqual(child.getId(), activeChildId)) {
                match = child;
                break;
            }
        }
        Child activeChild = (Child) match;
        if (activeChild != null) {
            return activeChild;
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
