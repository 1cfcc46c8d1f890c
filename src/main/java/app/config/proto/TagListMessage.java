/*
 * Defines a generated message with one repeated field of Tag values, answered through
 * dynamicMethod with the same lazily created, shared parser as the other generated messages. Items
 * are added through the static addItem, which changes the message it is given rather than
 * returning a new one.
 */
package app.config.proto;

import java.util.List;

/** A list of tags. */
public final class TagListMessage extends GeneratedMessage<TagListMessage, TagListBuilder> implements Marker {
    private static final TagListMessage DEFAULT_INSTANCE;
    private static volatile GeneratedMessageParser<TagListMessage> parser;
    private int bitField0_;
    /**
     * Starts as the shared ProtoArrayList.EMPTY. addItem swaps in the list that mutableCopy
     * returns before its first add, so it never appends to the shared list itself.
     */
    private ProtoList<Tag> items_ = ProtoArrayList.EMPTY;

    static {
        TagListMessage defaultInstance = new TagListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(TagListMessage.class, defaultInstance);
    }

    public static TagListMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // The objects array names items_, the one field this message declares.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"items_"});
            case NEW_MUTABLE_INSTANCE:
                return new TagListMessage();
            case NEW_BUILDER:
                return new TagListBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                GeneratedMessageParser<TagListMessage> result = parser;
                if (result == null) {
                    synchronized (TagListMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new ParserImpl<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }

    public static void addItem(TagListMessage message, Tag tag) {
        // Calling getClass on a null tag throws NullPointerException before the list is touched,
        // so a null is never stored.
        tag.getClass();
        // An unmodifiable list, such as the shared empty one, is replaced first. A list that is
        // already modifiable is appended to directly, so repeated adds replace the list only once.
        if (!message.items_.isModifiable()) {
            message.items_ = GeneratedMessage.mutableCopy(message.items_);
        }
        message.items_.add(tag);
    }
}
