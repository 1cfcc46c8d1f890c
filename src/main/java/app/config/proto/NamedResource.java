/*
 * Base for named resources that hold a required name, an optional owner and a UUID. Closing and
 * the string form are both delegated to ResourceHelper.
 */
package app.config.proto;

import java.util.Objects;
import java.util.UUID;

public abstract class NamedResource<T extends Nameable> implements Nameable {
    public final String name;
    public final T owner;
    public final UUID uuid;

    public NamedResource(String str, T t) {
        Objects.requireNonNull(str);
        this.name = str;
        this.owner = t;
        // The owner must be non-null here, or getUuid throws a NullPointerException. Its UUID is
        // copied once at construction and is not read again.
        this.uuid = t.getUuid();
    }

    public NamedResource(String str, UUID uuid) {
        Objects.requireNonNull(str);
        this.name = str;
        // Resources built this way have no owner, so getOwner returns null. The UUID is not
        // null-checked.
        this.owner = null;
        this.uuid = uuid;
    }

    @Override
    public final UUID getUuid() {
        return this.uuid;
    }

    @Override
    public final T getOwner() {
        return this.owner;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void close() {
        ResourceHelper.close(this);
    }

    @Override
    public final String toString() {
        return ResourceHelper.describe(this);
    }
}
