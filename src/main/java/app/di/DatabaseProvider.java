package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.ralrorix.core.data.db.ZallenorDatabase;

import app.content.repo.DatabaseMigrations;

import javax.inject.Provider;

/**
 * Builds the Room database with its full migration chain on each call; callers must cache it.
 */
public final class DatabaseProvider implements Provider {
    public final DatabaseConfig module;
    public final Provider<Context> contextProvider;

    public DatabaseProvider(DatabaseConfig databaseConfig, Provider<Context> provider) {
        this.module = databaseConfig;
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        DatabaseConfig databaseConfig = this.module;
        Context context = this.contextProvider.get();
        // Migrations must form an unbroken chain from 1 to 25; a missing step leaves no path for
        // that upgrade.
        RoomDatabase.Builder<ZallenorDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), ZallenorDatabase.class, databaseConfig.dbName).addMigrations(new Migration[]{DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25});
        // If no migration path exists, Room drops and recreates the tables, losing stored data
        // instead of crashing.
        builder.fallbackToDestructiveMigration();
        // The cast is needed only because the builder is generic.
        ZallenorDatabase roomDatabase = (ZallenorDatabase) builder.build();
        return roomDatabase;
    }
}
