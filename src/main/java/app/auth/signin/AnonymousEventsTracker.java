/*
 * After an anonymous sign-in response arrives, records an app-open event for the anonymous user
 * and child through the repository's rewards activity API. It then flatMaps the API result with
 * EventsResponseToTrue.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.badges.EventsRequestModel;
import com.ralrorix.zallenor.domain.login.AnonymousUser;

import app.auth.listener.RewardsActivityApi;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AnonymousEventsTracker implements Function<GenericCDSResponse<AnonymousUser>, Object> {
    public final AuthRepositoryImpl repository;

    public AnonymousEventsTracker(AuthRepositoryImpl authRepositoryImpl) {
        this.repository = authRepositoryImpl;
    }

    @Override
    public final Object apply(GenericCDSResponse<AnonymousUser> genericCDSResponse) {
        Intrinsics.checkNotNullParameter(genericCDSResponse, "it");
        RewardsActivityApi rewardsActivityApi = this.repository.rewardsActivityApi;
        Object data = genericCDSResponse.getData();
        // Throws if the response carries no data, so a response without a user fails the stream
        // here rather than sending a null id.
        Intrinsics.checkNotNull(data);
        String anonymousUserId = ((AnonymousUser) data).getAnonymousUserId();
        Object childData = genericCDSResponse.getData();
        Intrinsics.checkNotNull(childData);
        return rewardsActivityApi.saveUserActivity(anonymousUserId, ((AnonymousUser) childData).getAnonymousChildId(), EventsRequestModel.Companion.newAppOpenEvent()).flatMap(EventsResponseToTrue.INSTANCE);
    }
}
