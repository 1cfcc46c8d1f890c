/*
 * Success listener for a database read. A missing snapshot resets PresenceManager by clearing its
 * state and then refreshing it. An existing snapshot has its direct children copied into a list,
 * which is handed to the stored callback.
 */
package app.zallenor.listeners;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;

import kotlin.jvm.functions.Function1;

public final class SnapshotListener implements OnSuccessListener {
    public final Function1 block;

    public SnapshotListener(Function1 block) {
        this.block = block;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 block = this.block;
        DataSnapshot dataSnapshot = (DataSnapshot) obj;
        if (!dataSnapshot.exists()) {
            PresenceManager presenceManager = PresenceManager.Companion;
            presenceManager.clearState();
            presenceManager.refresh();
            return;
        }
        timber.log.Timber.e("snapshot Size previous = " + dataSnapshot.getChildren(), new Object[0]);
        Iterable<DataSnapshot> iterable = dataSnapshot.getChildren();
        // collectionSizeOrDefault takes the Iterable's size when it is a Collection and 10
        // otherwise, and the result serves only as the list's initial capacity.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add((DataSnapshot) it.next());
        }
        block.invoke(arrayList);
    }
}
