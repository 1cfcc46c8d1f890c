/*
 * A non-instantiable holder that exposes the shared ProtoIntArrayList.EMPTY under the IntSequence
 * type.
 */
package app.config.proto;

/** Holds the shared empty {@link IntSequence}. */
public final class IntSequenceImpl {
    public static final IntSequence EMPTY = ProtoIntArrayList.EMPTY;

    private IntSequenceImpl() {
    }
}
