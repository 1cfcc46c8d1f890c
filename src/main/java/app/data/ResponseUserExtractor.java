/*
 * Unwraps a GenericCDSResponse by returning its data cast to User; data of any other type makes
 * the cast throw ClassCastException.
 */
package app.data;

import com.ralrorix.core.domain.model.GenericCDSResponse;
import com.ralrorix.core.domain.model.User;

import io.reactivex.functions.Function;

public final class ResponseUserExtractor implements Function {
    public static final ResponseUserExtractor INSTANCE = new ResponseUserExtractor();

    @Override
    public final Object apply(Object o) {
        GenericCDSResponse response = (GenericCDSResponse) o;
        return (User) response.getData();
    }
}
