package app.di;

import java.util.Objects;

/**
 * Retrofit rooted at the games asset path.
 */
public final class AssetCacheRetrofitProvider implements javax.inject.Provider {
    public final ApiConfig module;

    public AssetCacheRetrofitProvider(ApiConfig module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        b0.b0_2.b builder = new b0.b0_2.b();
        builder.a("https://cdn.kidslearning.example/Games/");
        // No converter, call adapter or custom client is set, so services built from it get
        // library defaults only.
        b0.b0_2 retrofit = builder.b();
        return retrofit;
    }
}
