package app.di.tracing;

import app.auth.listener.AssetsLoadService;

import b0.b0_2;

public final class AssetsServiceProvider implements javax.inject.Provider {
    public final javax.inject.Provider<b0_2> retrofitProvider;

    public AssetsServiceProvider(javax.inject.Provider<b0_2> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // This is unscoped, so each get() creates a new AssetsLoadService proxy from the scoped
        // assets Retrofit.
        return (AssetsLoadService) g.d.c.a.a.l(retrofitProvider.get(), "retrofit", AssetsLoadService.class,
                "retrofit.create(AssetsLoadService::class.java)");
    }
}
