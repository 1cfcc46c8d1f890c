/*
 * Random-access List for repeated fields that can be frozen by makeImmutable and copied into a
 * changeable list by mutableCopyWithCapacity.
 */
package app.config.proto;

import java.util.List;
import java.util.RandomAccess;

/** A repeated field of a generated message: changeable until its message is built. */
public interface ProtoList<E> extends List<E>, RandomAccess {
    boolean isModifiable();

    void makeImmutable();

    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
