package unnamed;

import com.ralrorix.core.domain.model.Session;

import java.util.Comparator;

/**
 * Id 0 orders sessions by the pair of batch id and date built by j.z.c.i.j; id 1 orders j.l pairs
 * by the start time of the Session in u.
 */
public final class SessionComparator<T> implements Comparator {
    public final int id;

    @Override // java.util.Comparator
    public final int compare(Object session, Object session2) {
        String str = null;
        switch (this.id) {
            case 0:
                return w.c.c0.a.N(j.z.c.i.j(((Session) session).getBatchId(), ((Session) session).getDate()), j.z.c.i.j(((Session) session2).getBatchId(), ((Session) session2).getDate()));
            case 1:
                Session session3 = (Session) ((j.l) session).u;
                // A missing Session gives a null start time, which is still passed to the
                // comparison.
                String startTime = session3 == null ? null : session3.getStartTime();
                Session session4 = (Session) ((j.l) session2).u;
                if (session4 != null) {
                    str = session4.getStartTime();
                }
                return w.c.c0.a.N(startTime, str);
            // Any other id throws from compare.
            default:
                throw null;
        }
    }

    public SessionComparator(int i) {
        this.id = i;
    }
}
