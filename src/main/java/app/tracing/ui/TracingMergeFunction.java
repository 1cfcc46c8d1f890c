package app.tracing.ui;

import com.ralrorix.core.domain.model.Subscription;
import com.ralrorix.core.domain.model.Tracing;

import java.util.Iterator;
import java.util.List;

/**
 * Combines all tracings, done tracings and the subscription, then publishes the sorted list.
 */
public final class TracingMergeFunction implements io.reactivex.functions.Function3 {
    public final TracingViewModel this$0;

    public TracingMergeFunction(TracingViewModel tracingViewModel) {
        this.this$0 = tracingViewModel;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        TracingViewModel tracingViewModel = this.this$0;
        List<Tracing> list = (List) obj;
        List<Tracing> list2 = (List) obj2;
        Subscription subscription = (Subscription) obj3;
        // a tracing that also appears among the done ones counts as completed
        for (Tracing tracing : list) {
            Iterator it = list2.iterator();
            Object match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                if (kotlin.jvm.internal.Intrinsics.areEqual(tracing.getId(), ((Tracing) match).getId())) {
                    break;
                }
            }
            if (match != null) {
                tracing.setPercentageCompleted(100L);
            }
        }
        // The subscription is stored before tracings are published so observers reading it see the
        // new value.
        tracingViewModel.subscription = subscription;
        // Published as a sorted copy ordered by TracingComparator, from the thread the sources
        // emit on (posted to the main thread).
        tracingViewModel.tracings.postValue(kotlin.collections.CollectionsKt.sortedWith(list, new DisplayPositionComparator<>()));
        return kotlin.Unit.INSTANCE;
    }
}
