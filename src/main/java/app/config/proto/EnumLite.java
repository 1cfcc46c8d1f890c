/*
 * Comparable contract for a numbered field descriptor that exposes its wire type, repeated and
 * packed flags and enum verifier, and says how it merges builders and messages.
 */
package app.config.proto;

public interface EnumLite<T extends EnumLite<T>> extends Comparable<T> {
    EnumVerifier getEnumVerifier();

    WireFieldType getLiteType();

    int getNumber();

    boolean isPacked();

    boolean isRepeated();

    MessageBuilder mergeMessage(MessageBuilder builder, MessageInterface message);

    CopyableMessage mergeFrom(CopyableMessage target, CopyableMessage source);
}
