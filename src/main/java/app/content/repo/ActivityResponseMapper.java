/*
 * Stateless RxJava function that wraps a list of activities in an ActivityResponse; one shared
 * instance serves every caller.
 */
package app.content.repo;

import com.ralrorix.core.ActivityResponse;

import io.reactivex.functions.Function;

import java.util.List;

public final class ActivityResponseMapper implements Function {
    public static final ActivityResponseMapper instance = new ActivityResponseMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return new ActivityResponse(list);
    }
}
