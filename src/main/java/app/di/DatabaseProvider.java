/*
 * Opens the app's Room database, a ZallenorDatabase, under the file name from DatabaseConfig,
 * using the application context from the injected Context provider. The builder gets every
 * single-step migration from schema 1 up to 25. When no migration path fits, it wipes the database
 * instead.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.ralrorix.core.data.db.ZallenorDatabase;

import app.content.repo.DatabaseMigrations;

import javax.inject.Provider;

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
        // The migrations are registered as consecutive one-version steps, 1→2 through 24→25, so
        // Room can chain them from any older version. A new schema version needs its step added to
        // this array. The application context is used so the database does not hold a reference to
        // a shorter-lived context.
        RoomDatabase.Builder<ZallenorDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), ZallenorDatabase.class, databaseConfig.getDbName()).addMigrations(new Migration[]{DatabaseMigrations.INSTANCE.getMIGRATION_1_2(), DatabaseMigrations.INSTANCE.getMIGRATION_2_3(), DatabaseMigrations.INSTANCE.getMIGRATION_3_4(), DatabaseMigrations.INSTANCE.getMIGRATION_4_5(), DatabaseMigrations.INSTANCE.getMIGRATION_5_6(), DatabaseMigrations.INSTANCE.getMIGRATION_6_7(), DatabaseMigrations.INSTANCE.getMIGRATION_7_8(), DatabaseMigrations.INSTANCE.getMIGRATION_8_9(), DatabaseMigrations.INSTANCE.getMIGRATION_9_10(), DatabaseMigrations.INSTANCE.getMIGRATION_10_11(), DatabaseMigrations.INSTANCE.getMIGRATION_11_12(), DatabaseMigrations.INSTANCE.getMIGRATION_12_13(), DatabaseMigrations.INSTANCE.getMIGRATION_13_14(), DatabaseMigrations.INSTANCE.getMIGRATION_14_15(), DatabaseMigrations.INSTANCE.getMIGRATION_15_16(), DatabaseMigrations.INSTANCE.getMIGRATION_16_17(), DatabaseMigrations.INSTANCE.getMIGRATION_17_18(), DatabaseMigrations.INSTANCE.getMIGRATION_18_19(), DatabaseMigrations.INSTANCE.getMIGRATION_19_20(), DatabaseMigrations.INSTANCE.getMIGRATION_20_21(), DatabaseMigrations.INSTANCE.getMIGRATION_21_22(), DatabaseMigrations.INSTANCE.getMIGRATION_22_23(), DatabaseMigrations.INSTANCE.getMIGRATION_23_24(), DatabaseMigrations.INSTANCE.getMIGRATION_24_25()});
        // When Room finds no chain of migrations up to the current version, it drops and recreates
        // the tables instead of throwing, and the stored data is lost.
        builder.fallbackToDestructiveMigration();
        ZallenorDatabase roomDatabase = builder.build();
        return roomDatabase;
    }
}
