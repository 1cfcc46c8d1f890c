package app.privoza.listeners;

/**
 * Shared instance that deliberately ignores the value it receives.
 */
public final class UserLoadedConsumer implements u.r.z_2 {
    public static final UserLoadedConsumer INSTANCE = new UserLoadedConsumer();

    @Override
    public final void a(Object obj) {
        // The loaded user needs no handling here
    }
}
