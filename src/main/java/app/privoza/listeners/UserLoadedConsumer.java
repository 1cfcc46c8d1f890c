package app.privoza.listeners;

/**
 * Shared instance that deliberately ignores the value it receives.
 */
public final class UserLoadedConsumer implements androidx.lifecycle.Observer {
    public static final UserLoadedConsumer INSTANCE = new UserLoadedConsumer();

    @Override
    public final void onChanged(Object obj) {
        // The loaded user needs no handling here
    }
}
