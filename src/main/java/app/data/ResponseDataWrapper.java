/*
 * Wraps a response's data in a Single for use in flatMap chains; Single.just rejects null, so the
 * response must carry data.
 */
package app.data;

import com.ralrorix.core.domain.model.GenericCDSResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ResponseDataWrapper implements Function {
    public static final ResponseDataWrapper INSTANCE = new ResponseDataWrapper();

    @Override
    public final Object apply(Object obj) {
        GenericCDSResponse response = (GenericCDSResponse) obj;
        return Single.just(response.getData());
    }
}
