/*
 * Passes the ZallenorDatabase from the injected provider to
 * RoomDataRepository.Companion.getInstance and returns whatever repository that call gives back,
 * so that factory decides whether instances are shared.
 */
package app.di;

import com.ralrorix.core.data.db.ZallenorDatabase;

import app.content.repo.RoomDataRepository;

import javax.inject.Provider;

public final class DaoProvider implements Provider {
    public final DatabaseConfig module;
    public final Provider<ZallenorDatabase> databaseProvider;

    public DaoProvider(DatabaseConfig databaseConfig, Provider<ZallenorDatabase> provider) {
        this.module = databaseConfig;
        this.databaseProvider = provider;
    }

    @Override
    public Object get() {
        ZallenorDatabase zallenorDatabase = this.databaseProvider.get();
        return RoomDataRepository.Companion.getInstance(zallenorDatabase);
    }
}
