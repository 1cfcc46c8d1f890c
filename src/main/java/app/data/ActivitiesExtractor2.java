package app.data;

import com.ralrorix.core.ActivityResponse;

/**
 * Returns the activity list of the response, without a null check.
 */
public final class ActivitiesExtractor2 implements w.c.y.i {
    public static final ActivitiesExtractor2 INSTANCE = new ActivitiesExtractor2();

    @Override // w.c.y.i
    public final Object apply(Object it) {
        ActivityResponse ar = (ActivityResponse) it;
        return ar.getActivities();
    }
}
