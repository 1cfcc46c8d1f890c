/*
 * Groups the push repository and the SDK config, and builds the PushBaseHandler over that same
 * repository so both share one context source.
 */
package app.sdk.push.internal.repository;

import app.config.SdkConfig;
import mipush.internal.PushRepository;

/**
 * The push module's shared parts: its repository and the handler of shown and clicked pushes.
 */
public class PushComponents {
    public final PushRepository repository;
    public final SdkConfig sdkConfig;
    public final PushBaseHandler handler;

    public PushComponents(PushRepository repository, SdkConfig sdkConfig) {
        this.repository = repository;
        this.sdkConfig = sdkConfig;
        this.handler = new PushBaseHandler(repository);
    }
}
