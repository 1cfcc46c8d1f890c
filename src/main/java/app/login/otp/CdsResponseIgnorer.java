/*
 * A shared, stateless success callback that drops a user response, for subscriptions that need an
 * onNext handler but do nothing with the result.
 */
package app.login.otp;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Consumer;

public final class CdsResponseIgnorer implements Consumer<GenericCDSResponse<User>> {
    public static final CdsResponseIgnorer INSTANCE = new CdsResponseIgnorer();

    public CdsResponseIgnorer() {
    }

    @Override
    public final void accept(GenericCDSResponse<User> genericCDSResponse) {
    }
}
