/*
 * Orders either Course objects or kotlin.Pair pairs of a Course and a Session that may be null,
 * using one of four keys chosen by id. compareValues ranks a null key before any set one. Id 0
 * compares Course sequence, id 1 compares session start times, id 2 compares the sequence of each
 * pair's Course, and id 3 compares a computed age-and-type key. Any other id throws a
 * NullPointerException.
 */
package unnamed;

import com.ralrorix.core.domain.model.Session;
import com.ralrorix.core.domain.model.course.Course;

import java.util.Comparator;
import java.util.List;

public final class CourseComparator<T> implements Comparator<T> {
    public final int id;

    @Override // java.util.Comparator
    public final int compare(Object course, Object course2) {
        switch (this.id) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Course) course).getSequence(), ((Course) course2).getSequence());
            case 1:
                // Cases 1 to 3 expect kotlin.Pair pairs: u holds a Session that may be null, t holds the
                // Course.
                Session session = (Session) ((kotlin.Pair) course).getSecond();
                // A missing Session gives a null start time, which sorts ahead of any set one;
                // start times are compared as Strings, so the order is lexical.
                String startTime = session == null ? null : session.getStartTime();
                Session session2 = (Session) ((kotlin.Pair) course2).getSecond();
                return kotlin.comparisons.ComparisonsKt.compareValues(startTime, session2 != null ? session2.getStartTime() : null);
            case 2:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Course) ((kotlin.Pair) course).getFirst()).getSequence(), ((Course) ((kotlin.Pair) course2).getFirst()).getSequence());
            case 3:
                kotlin.Pair pair = (kotlin.Pair) course;
                // Case 3 key is ten times the value CollectionsKt.firstOrNull returns from the age group, or 0 when
                // the list is null, plus the course type sequence. For example 3 and type 2 give
                // 32.
                List<Integer> ageGroup = ((Course) pair.getFirst()).getAgeGroup();
                // An empty age group also leaves the weight at 0, because firstOrNull returns
                // null, so only the type sequence counts: type 2 gives 2.
                Integer ageWeight = 0;
                Integer age = ageGroup != null ? kotlin.collections.CollectionsKt.firstOrNull(ageGroup) : null;
                if (age != null) {
                    ageWeight = Integer.valueOf(age.intValue() * 10);
                }
                // The course type sequence is narrowed to int before it is added to the weight.
                Integer firstKey = Integer.valueOf(ageWeight.intValue() + ((int) ((Course) pair.getFirst()).getCourseTypeSequence()));
                List<Integer> ageGroup2 = ((Course) ((kotlin.Pair) course2).getFirst()).getAgeGroup();
                Integer ageWeight2 = 0;
                Integer age2 = ageGroup2 != null ? kotlin.collections.CollectionsKt.firstOrNull(ageGroup2) : null;
                if (age2 != null) {
                    ageWeight2 = Integer.valueOf(age2.intValue() * 10);
                }
                // The second key adds the same two parts in the other order, which gives the same
                // sum, so both pairs are ranked on one scale.
                return kotlin.comparisons.ComparisonsKt.compareValues(firstKey, Integer.valueOf(((int) ((Course) ((kotlin.Pair) course2).getFirst()).getCourseTypeSequence()) + ageWeight2.intValue()));
            default:
                throw null;
        }
    }

    public CourseComparator(int i) {
        this.id = i;
    }
}
