/*
 * Unwraps an ActivityResponse emitted by a stream into its activities, so downstream operators
 * receive only what getActivities returns.
 */
package app.data;

import com.ralrorix.core.ActivityResponse;

public final class ActivitiesExtractor2 implements io.reactivex.functions.Function {
    public static final ActivitiesExtractor2 INSTANCE = new ActivitiesExtractor2();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        ActivityResponse ar = (ActivityResponse) it;
        return ar.getActivities();
    }
}
