package app.config.proto;

public interface EnumLite<T extends EnumLite<T>> extends Comparable<T> {
    EnumVerifier getEnumVerifier();

    LiteType getLiteType();

    int getNumber();

    boolean isPacked();

    boolean isRepeated();

    Builder mergeMessage(Builder builder, MessageInterface message);

    CopyableMessage mergeFrom(CopyableMessage target, CopyableMessage source);
}
