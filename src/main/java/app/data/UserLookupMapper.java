/*
 * Fetches the user again from the remote service by the incoming user's id, subscribing on the IO
 * scheduler so the request runs off the caller's thread.
 */
package app.data;

import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class UserLookupMapper implements Function {
    public final DataRepositoryImpl repository;

    public UserLookupMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        User user = (User) obj;
        return repository.cdsService.getUser(user.getId()).subscribeOn(Schedulers.io());
    }
}
