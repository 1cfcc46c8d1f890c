/*
 * Every builder starts from a new mutable instance made from the LanguageInfo default by the
 * MessageBuilder constructor.
 */
package app.config.proto;

/** Builder of {@link LanguageInfo}. */
public final class LanguageInfoBuilder extends MessageBuilder<LanguageInfo, LanguageInfoBuilder> implements Marker {
    public LanguageInfoBuilder() {
        super(LanguageInfo.getDefaultInstance());
    }
}
