/*
 * Maps any Throwable to Boolean.FALSE after clearing the owner's isUserSubscribed flag; the
 * throwable itself is neither inspected nor logged.
 */
package app.mirorix.listeners;

public final class UserLoadErrorMapper implements io.reactivex.functions.Function {
    public final StarsViewModel owner;

    @Override
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        this.owner.isUserSubscribed = false;
        return Boolean.FALSE;
    }

    public UserLoadErrorMapper(StarsViewModel starsViewModel) {
        this.owner = starsViewModel;
    }
}
