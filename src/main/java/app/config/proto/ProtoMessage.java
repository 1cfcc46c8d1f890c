/*
 * Message type whose behaviour is selected through dynamicMethod by an integer. Depending on the
 * selector it returns an initialized flag, schema info, a new instance, a new builder, the default
 * instance or a lazily built parser. The default instance is created and registered with
 * GeneratedMessage when the class loads.
 */
package app.config.proto;

public final class ProtoMessage extends GeneratedMessage<ProtoMessage, ProtoMessageBuilder> implements Marker {
    private static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser published by one thread is fully visible to threads that read it
     * without the lock.
     */
    private static volatile GeneratedMessageParser<ProtoMessage> parser;
    private int bitField0;
    private Detail detail;
    private int flags;
    private int level;
    private String label = "";
    /**
     * Starts as the shared empty list, so a new message holds no items.
     */
    private ItemList<Item> items = (ItemList<Item>) ArrayItemList.EMPTY;
    private String name = "";
    private Options options;
    private int version;
    private int mode;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The selector is shifted down by one. For example, method 1 reaches case 0 and returns 1,
        // while method 2 lands on case 1, which has no branch and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array lists the level and scan-mode verifiers and Item as the element class,
                // alongside the strings passed to RawMessageInfo.
                Object[] objects = {"", "", LevelVerifier.INSTANCE, "", ScanModeValidator.INSTANCE, "", "", "", "", "", "", Item.class, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the parser with double-checked locking
                GeneratedMessageParser<ProtoMessage> result = ProtoMessage.parser;
                if (result == null) {
                    synchronized (ProtoMessage.class) {
                        // The field is read again inside the lock, so a parser built by another
                        // thread while this one waited is reused instead of being replaced.
                        result = ProtoMessage.parser;
                        if (result == null) {
                            result = new ParserImpl<>(ProtoMessage.DEFAULT_INSTANCE);
                            ProtoMessage.parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }

    static {
        // This runs during class initialization, so DEFAULT_INSTANCE is set before dynamicMethod
        // or getDefaultInstance can run.
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
