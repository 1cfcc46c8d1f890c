/*
 * Stateless RxJava side effect that debug-logs each anonymous sign-in response through Timber; it
 * leaves the value unchanged and is shared through INSTANCE.
 */
package app.auth.signin;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.zallenor.domain.login.AnonymousUser;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AnonymousUserLogger implements Consumer<GenericCDSResponse<AnonymousUser>> {
    public static final AnonymousUserLogger INSTANCE = new AnonymousUserLogger();

    public AnonymousUserLogger() {
    }

    @Override
    public final void accept(GenericCDSResponse<AnonymousUser> genericCDSResponse) {
        // A null response is logged as the text null instead of throwing.
        Timber.d(Intrinsics.stringPlus("anonymous user is: ", genericCDSResponse), new Object[0]);
    }
}
