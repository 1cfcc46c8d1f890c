package app.home.song;

import com.ralrorix.core.domain.model.Subscription;
import logger.Logger;
import io.reactivex.functions.Function;

/**
 * Maps a throwable to an empty subscription (read as not signed up), checking it through the logging helper.
 */
public final class ErrorMessageFunction implements Function {
    public static final ErrorMessageFunction INSTANCE = new ErrorMessageFunction();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Throwable it = (Throwable) obj;
        return Logger.checkNotNullParam(it, "it", new Subscription());
    }
}
