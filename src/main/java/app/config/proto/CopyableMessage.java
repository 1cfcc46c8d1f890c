/*
 * A message that is Cloneable and can produce a copy of itself through copy.
 */
package app.config.proto;

public abstract interface CopyableMessage
    extends Cloneable, MessageInterface {
    public abstract CopyableMessage copy();
}
