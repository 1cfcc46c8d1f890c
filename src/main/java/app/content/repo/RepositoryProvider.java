/*
 * Each get call builds a fresh FirestoreRemoteDataSource; nothing is cached.
 */
package app.content.repo;

public final class RepositoryProvider implements javax.inject.Provider {

    // Holds the shared provider instance
    public static final class Holder {

        /**
         * Created when Holder is first touched, because JVM class initialization runs the static
         * block once.
         */
        public static final RepositoryProvider INSTANCE;

        static {
            RepositoryProvider provider = new RepositoryProvider();
            INSTANCE = provider;
        }

    }

    public RepositoryProvider() {
    }

    @Override
    public Object get() {
        return new FirestoreRemoteDataSource();
    }

}
