/*
 * Unwraps a GenericCDSResponse that carries a User and returns its data payload for the next
 * stream step.
 */
package app.data;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.User;

public final class UserExtractor implements io.reactivex.functions.Function {
    public static final UserExtractor INSTANCE = new UserExtractor();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        GenericCDSResponse<User> response = (GenericCDSResponse) it;
        return response.getData();
    }
}
