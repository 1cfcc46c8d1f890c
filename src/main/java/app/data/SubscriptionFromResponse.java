package app.data;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.User;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class SubscriptionFromResponse implements io.reactivex.functions.Function {
    public static final SubscriptionFromResponse INSTANCE = new SubscriptionFromResponse();

    @Override
    public final Object apply(Object obj) {
        GenericCDSResponse<User> genericCDSResponse = (GenericCDSResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(genericCDSResponse, "it");
        User data = genericCDSResponse.getData();
        // Yields null when the response carries no user data.
        return data == null ? null : data.getSubscription();
    }
}
