/*
 * Generated message holding a repeated list of ItemConfig, with one shared default instance
 * created and registered when the class loads. dynamicMethod dispatches on ordinal minus one: 0
 * gives the byte 1, 2 the schema info, 3 a new message, 4 a new builder, 5 the default instance
 * and 6 a lazily created parser; any other value gives null.
 */
package app.config.proto;

public final class ItemListConfig extends GeneratedMessage<ItemListConfig, ItemListConfigBuilder> implements app.config.proto.Marker {
    private static final ItemListConfig DEFAULT_INSTANCE;
    private static volatile MessageParser<ItemListConfig> parser;
    /**
     * Starts as the shared empty list, so a new message has no items.
     */
    private ProtoList<ItemConfig> items = ProtoLists.EMPTY;

    static {
        ItemListConfig itemListConfig = new ItemListConfig();
        DEFAULT_INSTANCE = itemListConfig;
        ProtoMessage.registerDefaultInstance(ItemListConfig.class, itemListConfig);
    }

    public ItemListConfig() {
    }

    @Override
    public final Object dynamicMethod(int ordinal, Object obj, Object obj2) {
        int ordinal2 = ordinal - 1;
        if (ordinal2 == 0) {
            // Always returns the byte 1, whatever the arguments.
            return (byte) 1;
        }
        if (ordinal2 == 2) {
            return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ItemConfig.class});
        }
        if (ordinal2 == 3) {
            return new ItemListConfig();
        }
        if (ordinal2 == 4) {
            return new ItemListConfigBuilder();
        }
        if (ordinal2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal2 != 6) {
            return null;
        }
        // Double-checked locking: the volatile field is read without a lock, then read again under
        // the class lock, so only one parser is created and published.
        MessageParser<ItemListConfig> parser2 = parser;
        if (parser2 == null) {
            synchronized (ItemListConfig.class) {
                parser2 = parser;
                if (parser2 == null) {
                    parser2 = new ParserImpl<>(DEFAULT_INSTANCE);
                    parser = parser2;
                }
            }
        }
        return parser2;
    }

    public static ItemListConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
