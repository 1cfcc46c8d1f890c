/*
 * Each builder begins with a new mutable instance made from ItemListConfig's default by the
 * MessageBuilder constructor.
 */
package app.config.proto;

/** Builder of {@link ItemListConfig}. */
public final class ItemListConfigBuilder extends MessageBuilder<ItemListConfig, ItemListConfigBuilder> implements Marker {
    public ItemListConfigBuilder() {
        super(ItemListConfig.defaultInstance());
    }
}
