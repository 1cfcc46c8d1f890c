package app.childprofile.listeners;

import c0.a.a.d;
import io.reactivex.functions.Consumer;

/**
 * Logs only a fixed "error" message; the throwable itself is not passed on.
 */
public final class ErrorLogConsumer implements Consumer<Throwable>{
    public static final ErrorLogConsumer instance=new ErrorLogConsumer();

        @Override
        public final void accept(Throwable th) {
            d.a("error", new Object[0]);
        }
    }
