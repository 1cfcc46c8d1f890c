/*
 * Shared Consumer that discards each value passed to it.
 */
package app.home;

public final class UserSinkConsumer implements io.reactivex.functions.Consumer {
    public static final UserSinkConsumer INSTANCE = new UserSinkConsumer();

    @Override
    public final void accept(Object value) {
    }
}
