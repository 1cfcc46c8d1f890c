// Stand-in for androidx.room:room-runtime (Room): only the members this app calls.
package androidx.room;

import android.content.Context;

/** Entry point: builders for a database class whose generated implementation is <Class>_Impl. */
public class Room {
    static final String GENERATED_SUFFIX = "_Impl";

    /** A builder for a database stored in the app's database directory under the given name. */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass,
            String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying"
                    + " to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new RoomDatabase.Builder<>(context, klass, name);
    }

    /** A builder for a database held in memory only, gone when it is closed. */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> inMemoryDatabaseBuilder(Context context,
            Class<T> klass) {
        return new RoomDatabase.Builder<>(context, klass, null);
    }

    /** Creates the generated subclass (same package, name + "_Impl") through its no-argument constructor. */
    static <T> T getGeneratedImplementation(Class<? super T> klass, String suffix) {
        String packageName = klass.getPackage() == null ? "" : klass.getPackage().getName();
        String simpleName = klass.getName().substring(packageName.isEmpty() ? 0 : packageName.length() + 1)
                .replace('$', '_');
        String implName = (packageName.isEmpty() ? "" : packageName + ".") + simpleName + suffix;
        try {
            @SuppressWarnings("unchecked")
            Class<T> implClass = (Class<T>) Class.forName(implName, true, klass.getClassLoader());
            return implClass.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("cannot find implementation for " + klass.getCanonicalName() + ". "
                    + implName + " does not exist", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to create an instance of " + klass.getCanonicalName(), e);
        }
    }
}
