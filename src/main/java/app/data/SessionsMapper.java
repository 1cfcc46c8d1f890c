/*
 * Converts a response holding session response models into a list of Session objects, one per
 * model and in the same order.
 */
package app.data;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.Session;
import com.ralrorix.core.domain.model.SessionResponseModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.EmptyList;
import io.reactivex.plugins.RxJavaPlugins;

public final class SessionsMapper implements Function {
    public static final SessionsMapper INSTANCE = new SessionsMapper();

    @Override
    public final Object apply(Object obj) {
        GenericCDSResponse response = (GenericCDSResponse) obj;
        Iterable data = (List) response.getData();
        Object result;
        // Missing data leaves result null, which the last line turns into an empty list, so
        // callers never see null.
        if (data == null) {
            result = null;
        } else {
            // Presized to the data's size; e.g. two models give a list of two sessions.
            ArrayList sessions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10));
            for (SessionResponseModel model : (Iterable<SessionResponseModel>) data) {
                sessions.add(new Session(model));
            }
            result = sessions;
        }
        return result == null ? EmptyList.INSTANCE : result;
    }
}
