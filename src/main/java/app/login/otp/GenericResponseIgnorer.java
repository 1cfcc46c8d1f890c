/*
 * A shared, stateless success callback that drops a user response, for subscriptions that need a
 * handler but ignore the result.
 */
package app.login.otp;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Consumer;

public final class GenericResponseIgnorer implements Consumer<GenericCDSResponse<User>> {
    public static final GenericResponseIgnorer INSTANCE = new GenericResponseIgnorer();

    public GenericResponseIgnorer() {
    }

    @Override
    public final void accept(GenericCDSResponse<User> genericCDSResponse) {
    }
}
