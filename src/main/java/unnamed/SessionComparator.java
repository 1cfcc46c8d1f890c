package unnamed;

import com.ralrorix.core.domain.model.Session;

import java.util.Comparator;

/**
 * Id 0 orders sessions by the pair of batch id and date built by Intrinsics.stringPlus; id 1 orders kotlin.Pair pairs
 * by the start time of the Session in u.
 */
public final class SessionComparator<T> implements Comparator {
    public final int id;

    @Override // java.util.Comparator
    public final int compare(Object session, Object session2) {
        String str = null;
        switch (this.id) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(kotlin.jvm.internal.Intrinsics.stringPlus(((Session) session).getBatchId(), ((Session) session).getDate()), kotlin.jvm.internal.Intrinsics.stringPlus(((Session) session2).getBatchId(), ((Session) session2).getDate()));
            case 1:
                Session session3 = (Session) ((kotlin.Pair) session).getSecond();
                // A missing Session gives a null start time, which is still passed to the
                // comparison.
                String startTime = session3 == null ? null : session3.getStartTime();
                Session session4 = (Session) ((kotlin.Pair) session2).getSecond();
                if (session4 != null) {
                    str = session4.getStartTime();
                }
                return kotlin.comparisons.ComparisonsKt.compareValues(startTime, str);
            // Any other id throws from compare.
            default:
                throw null;
        }
    }

    public SessionComparator(int i) {
        this.id = i;
    }
}
