/*
 * Builder for ResultConfig messages that starts from the ResultConfig default instance.
 */
package app.config.proto;

public final class ResultConfigBuilder extends MessageBuilder<ResultConfig, ResultConfigBuilder> implements Marker {
    public ResultConfigBuilder() {
        super(ResultConfig.defaultInstance());
    }
}
