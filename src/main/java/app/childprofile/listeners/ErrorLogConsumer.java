/*
 * An RxJava error consumer that logs only the fixed debug line "error" through Timber. The
 * throwable is neither logged nor rethrown, so the failure stops here.
 */
package app.childprofile.listeners;

import static timber.log.Timber.Forest;
import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer<Throwable>{
    public static final ErrorLogConsumer instance=new ErrorLogConsumer();

        @Override
        public final void accept(Throwable th) {
            Forest.d("error", new Object[0]);
        }
    }
