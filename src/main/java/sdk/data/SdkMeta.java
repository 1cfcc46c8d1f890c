package sdk.data;

import app.sdk.core.internal.utils.SdkIdentity;

public class SdkMeta {
    public final String appId;
    public final SdkIdentity config;
    public final String platform;
    public final String token;
    public final int sdkVersion;

    /**
     * Platform and SDK version are fixed here and are not taken from the caller.
     */
    public SdkMeta(String appId, SdkIdentity config, String token) {
        this.appId = appId;
        this.config = config;
        this.token = token;
        this.platform = "ANDROID";
        this.sdkVersion = 11201;
    }

    /**
     * Copy constructor; the config reference is shared with the source, not duplicated.
     */
    public SdkMeta(SdkMeta sdkMeta) {
        this(sdkMeta.appId, sdkMeta.config, sdkMeta.token);
    }

    /** The device and app attributes of the request. */
    public SdkIdentity getIdentity() {
        return config;
    }

    /** The device and app attributes sent as a request's query params. */
    public SdkIdentity getRequestMeta() {
        return config;
    }

    /** The user's unique id (the third constructor argument). */
    public String getUniqueId() {
        return token;
    }
}
