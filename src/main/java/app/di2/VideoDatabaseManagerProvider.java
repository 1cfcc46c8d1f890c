/*
 * Builds a DatabaseContentRepository around a ZallenorDatabase: each get() resolves the database,
 * rejects null with an exception naming "db", and constructs a new repository, so callers that
 * want one shared instance must wrap this provider in a cache.
 */
package app.di2;

import app.content.save.DatabaseContentRepository;

import com.ralrorix.core.data.db.ZallenorDatabase;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDatabaseManagerProvider implements Provider {
    public final Provider<ZallenorDatabase> databaseProvider;

    public VideoDatabaseManagerProvider(Provider<ZallenorDatabase> provider) {
        this.databaseProvider = provider;
    }

    @Override
    public Object get() {
        ZallenorDatabase zallenorDatabase = this.databaseProvider.get();
        Intrinsics.checkNotNullParameter(zallenorDatabase, "db");
        return new DatabaseContentRepository(zallenorDatabase);
    }
}
