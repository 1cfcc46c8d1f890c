package app.di.tracing;

import app.auth.listener.CDSAccessRefreshService;

import b0.b0_2;

public final class CdsAccessRefreshServiceProvider implements javax.inject.Provider {
    public final javax.inject.Provider<b0_2> retrofitProvider;

    public CdsAccessRefreshServiceProvider(javax.inject.Provider<b0_2> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // A new CDSAccessRefreshService proxy is created per call. It is built on the refresh
        // client, which the token authenticator depends on.
        return (CDSAccessRefreshService) g.d.c.a.a.l(retrofitProvider.get(), "retrofit", CDSAccessRefreshService.class,
                "retrofit.create(CDSAccessRefreshService::class.java)");
    }
}
