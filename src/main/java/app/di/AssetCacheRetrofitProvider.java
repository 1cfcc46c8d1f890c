/*
 * Supplies a Retrofit instance whose base URL is the server base URL with "Games/" appended; no
 * converter, call adapter or client is set on the builder.
 */
package app.di;

import java.util.Objects;

public final class AssetCacheRetrofitProvider implements javax.inject.Provider {
    public final ApiConfig module;

    public AssetCacheRetrofitProvider(ApiConfig module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        builder.baseUrl(ServerSettings.baseUrl() + "Games/");
        return builder.build();
    }
}
