/*
 * Passes the incoming list through unchanged; an input that is not a list fails the cast.
 */
package app.data;

import java.util.List;

import io.reactivex.functions.Function;

public final class ListIdentityMapper implements Function {
    public static final ListIdentityMapper INSTANCE = new ListIdentityMapper();

    @Override
    public final Object apply(Object obj) {
        return (List) obj;
    }
}
